// Stand-in for outside library code used by the app/bridge internals.
package naming;

public class KeyNames {
    public static String scoped(String key, String pack) { throw new UnsupportedOperationException(); }
}
