// Stand-in for outside library code used by the app/di internals.
package app.di;

public class ContextProviderFactory implements ValueProvider {
    public ContextProviderFactory(ComponentModule module) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
