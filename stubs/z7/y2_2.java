// Stand-in for outside library code used by the app/config internals.
package z7;

public interface y2_2 {
    boolean a();
    Object b();
}
