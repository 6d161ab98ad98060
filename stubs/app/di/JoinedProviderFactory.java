// Stand-in for outside library code used by the app/di internals.
package app.di;

public class JoinedProviderFactory implements ValueProvider {
    public JoinedProviderFactory(ValueProvider a, ValueProvider b, int kind) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
