// Stand-in for outside library code used by the app/bridge internals.
package ads;

public class NoResultTask implements Runnable {
    public NoResultTask(FutureListener listener) {}

    @Override
    public void run() { throw new UnsupportedOperationException(); }
}
