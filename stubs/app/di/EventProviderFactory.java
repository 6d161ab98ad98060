// Stand-in for outside library code used by the app/di internals.
package app.di;

public class EventProviderFactory implements ValueProvider {
    public EventProviderFactory(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d, ValueProvider e, ValueProvider f, ValueProvider g, ValueProvider h, ValueProvider i, ValueProvider j, int kind) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
