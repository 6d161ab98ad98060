// Stand-in for outside library code used by the app/di internals.
package tasks;

public class DeferredTask<T> implements TaskHandle<T> {
    public ListenerQueue listeners;

    public void notifyIfComplete() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isSuccessful() { throw new UnsupportedOperationException(); }

    @Override
    public T getResult() { throw new UnsupportedOperationException(); }
}
