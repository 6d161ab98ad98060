// Stand-in for outside library code used by the app/di internals.
package app.di;

public class EncoderProviderFactory implements ValueProvider {
    public EncoderProviderFactory(ValueProvider a, ValueProvider b) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
