// Stand-in for outside library code used by the app/di internals.
package app.di;

public class MultiProviderFactory implements ValueProvider {
    public MultiProviderFactory(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d, ValueProvider e, ValueProvider f, ValueProvider g, ValueProvider h, ValueProvider i, int kind) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
