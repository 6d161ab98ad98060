// Stand-in for outside library code used by the app/di internals.
package app.di;

public class MemoizingProvider<T> implements ValueProvider<T> {
    public static final Object EMPTY = new Object();

    private final ValueProvider<T> delegate;
    private Object value = EMPTY;

    public MemoizingProvider(ValueProvider<T> delegate) { this.delegate = delegate; }

    public static <T> ValueProvider<T> of(ValueProvider<T> delegate) {
        return delegate instanceof MemoizingProvider ? delegate : new MemoizingProvider<>(delegate);
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T get() {
        if (value == EMPTY) {
            value = delegate.get();
        }
        return (T) value;
    }
}
