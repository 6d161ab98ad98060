// Stand-in for outside library code used by the app/di internals.
package app.di;

public class QuadProviderFactory implements ValueProvider {
    public QuadProviderFactory(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d, int kind) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
