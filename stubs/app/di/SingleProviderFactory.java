// Stand-in for outside library code used by the app/di internals.
package app.di;

public class SingleProviderFactory implements ValueProvider {
    public SingleProviderFactory(ValueProvider a, int kind) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
