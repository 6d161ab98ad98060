// Stand-in for outside library code used by the app/di internals.
package app.di;

public class LazyProvider {
    public static <T> ValueProvider<T> of(ValueProvider<T> delegate) { return new MemoizingProvider<>(delegate); }
}
