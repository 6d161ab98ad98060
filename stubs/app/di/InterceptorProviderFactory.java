// Stand-in for outside library code used by the app/di internals.
package app.di;

public class InterceptorProviderFactory implements ValueProvider {
    public InterceptorProviderFactory(ComponentModule module, ValueProvider network) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
