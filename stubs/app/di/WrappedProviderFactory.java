// Stand-in for outside library code used by the app/di internals.
package app.di;

public class WrappedProviderFactory implements ValueProvider {
    public WrappedProviderFactory(ValueProvider a, int kind) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
