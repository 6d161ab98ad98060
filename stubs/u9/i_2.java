// Stand-in for outside library code used by the app/config internals.
package u9;

public class i_2 {
    public final Object a = new Object();
    public Callback b;
    public boolean c;
    public Object d;
    public Exception e;

    public interface Callback { void b(i_2 task); }
}
