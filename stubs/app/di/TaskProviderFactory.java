// Stand-in for outside library code used by the app/di internals.
package app.di;

public class TaskProviderFactory implements ValueProvider {
    public TaskProviderFactory(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d, ValueProvider e, ValueProvider f, int kind) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
