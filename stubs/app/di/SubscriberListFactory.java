// Stand-in for outside library code used by the app/di internals.
package app.di;

public class SubscriberListFactory implements ValueProvider {
    public SubscriberListFactory(ValueProvider set) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
