// Stand-in for outside library code used by the app/bridge internals.
package assets;

public class PackStatus {
    public static boolean canMoveTo(int from, int to) { throw new UnsupportedOperationException(); }
}
