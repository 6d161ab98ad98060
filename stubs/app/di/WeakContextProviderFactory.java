// Stand-in for outside library code used by the app/di internals.
package app.di;

public class WeakContextProviderFactory implements ValueProvider {
    public WeakContextProviderFactory(ComponentModule module) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
