// Stand-in for outside library code used by the app/di internals.
package app.di;

public class TimerProviderFactory implements ValueProvider {
    public TimerProviderFactory(ValueProvider context, int kind) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
