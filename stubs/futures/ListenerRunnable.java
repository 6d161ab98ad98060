// Stand-in for outside library code used by the app/bridge internals.
package futures;

public class ListenerRunnable implements Runnable {
    public ListenerRunnable(ads.PendingResult future, ads.ChainCompletion completion) {}

    @Override
    public void run() { throw new UnsupportedOperationException(); }
}
