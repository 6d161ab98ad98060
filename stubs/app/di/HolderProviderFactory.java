// Stand-in for outside library code used by the app/di internals.
package app.di;

public class HolderProviderFactory implements ValueProvider {
    public HolderProviderFactory(InputValue serial, ValueProvider context, ValueProvider thread) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
