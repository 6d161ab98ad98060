// Stand-in for outside library code used by the app/config internals.
package s6;

public class h_2 {
    public Logger t;

    public interface Logger {
        void e(int key, long elapsed, Object a, Object b, Object c, String event);
        void a(int key, long elapsed);
    }
}
