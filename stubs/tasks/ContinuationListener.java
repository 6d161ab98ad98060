// Stand-in for outside library code used by the app/di internals.
package tasks;

public class ContinuationListener<T> {
    public ContinuationListener(java.util.concurrent.Executor executor, ResultTransform transform, DeferredTask next) {}
}
