// Stand-in for outside library code used by the app/config internals.
package m4;

public class y_2 {
    public static void a(Object o) { throw new UnsupportedOperationException(); }
}
