// Stand-in for outside library code used by the app/di internals.
package app.di;

public class CombinedProviderFactory implements ValueProvider {
    public CombinedProviderFactory(ValueProvider a, ValueProvider b, int kind) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
