// Stand-in for outside library code used by the app/bridge internals.
package strings;

public class Builders {
    public static StringBuilder start(String text) { return new StringBuilder(text); }
}
