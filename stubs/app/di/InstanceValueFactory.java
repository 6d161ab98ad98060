// Stand-in for outside library code used by the app/di internals.
package app.di;

public class InstanceValueFactory implements ValueProvider {
    public InstanceValueFactory(Object value) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
