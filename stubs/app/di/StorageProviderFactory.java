// Stand-in for outside library code used by the app/di internals.
package app.di;

public class StorageProviderFactory implements ValueProvider {
    public StorageProviderFactory(ValueProvider context, ValueProvider thread) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
