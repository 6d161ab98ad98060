// Stand-in for outside library code used by the app/di internals.
package app.di;

public class ModuleProviderFactory implements ValueProvider {
    public ModuleProviderFactory(ComponentModule module, int kind) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
