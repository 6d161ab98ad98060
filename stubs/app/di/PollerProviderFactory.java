// Stand-in for outside library code used by the app/di internals.
package app.di;

public class PollerProviderFactory implements ValueProvider {
    public PollerProviderFactory(ValueProvider scheduler, ValueProvider loader) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
