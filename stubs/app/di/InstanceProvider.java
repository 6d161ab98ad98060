// Stand-in for outside library code used by the app/di internals.
package app.di;

public class InstanceProvider {
    public static <T> ValueProvider<T> of(final T instance) { return () -> instance; }
}
