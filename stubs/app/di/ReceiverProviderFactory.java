// Stand-in for outside library code used by the app/di internals.
package app.di;

public class ReceiverProviderFactory implements ValueProvider {
    public ReceiverProviderFactory(ValueProvider context) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
