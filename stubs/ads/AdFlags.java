// Stand-in for outside library code used by the app/bridge internals.
package ads;

public class AdFlags {
    public static Flag<Integer> minContextShowVersion;
    public static Flag<Boolean> preferFirstSdk;
}
