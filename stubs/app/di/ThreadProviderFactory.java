// Stand-in for outside library code used by the app/di internals.
package app.di;

public class ThreadProviderFactory implements ValueProvider {
    public ThreadProviderFactory(ComponentModule module) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
