// Stand-in for outside library code used by the app/bridge internals.
package ads;

public class FlagRegistry {
    public static FlagRegistry instance;
    public Store store;

    public interface Store { <T> T get(Flag<T> flag); }
}
