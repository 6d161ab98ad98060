// Stand-in for outside library code used by the app/di internals.
package app.di;

public class BindingProviderFactory implements ValueProvider {
    public BindingProviderFactory(ComponentModule module, ValueProvider bridge) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
