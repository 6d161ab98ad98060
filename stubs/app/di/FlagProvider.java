// Stand-in for outside library code used by the app/di internals.
package app.di;

public class FlagProvider {
    public static FlagProvider instance;
    public Values values;

    public interface Values { <T> T get(FlagKey<T> key); }
}
