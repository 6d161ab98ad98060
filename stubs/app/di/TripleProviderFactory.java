// Stand-in for outside library code used by the app/di internals.
package app.di;

public class TripleProviderFactory implements ValueProvider {
    public TripleProviderFactory(ValueProvider a, ValueProvider b, ValueProvider c, int kind) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
