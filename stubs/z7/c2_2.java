// Stand-in for outside library code used by the app/config internals.
package z7;

public class c2_2 {
    public static boolean a() { throw new UnsupportedOperationException(); }
}
