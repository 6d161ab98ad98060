// Stand-in for outside library code used by the app/di internals.
package app.di;

public class PolicyProviderFactory implements ValueProvider {
    public PolicyProviderFactory(ValueProvider context) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
