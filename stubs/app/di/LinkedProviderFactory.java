// Stand-in for outside library code used by the app/di internals.
package app.di;

public class LinkedProviderFactory implements ValueProvider {
    public LinkedProviderFactory(ValueProvider a, ValueProvider b, int kind) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
