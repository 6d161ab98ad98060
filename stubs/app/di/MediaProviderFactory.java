// Stand-in for outside library code used by the app/di internals.
package app.di;

public class MediaProviderFactory implements ValueProvider {
    public MediaProviderFactory(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d, ValueProvider e, int kind) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
