// Stand-in for outside library code used by the app/bridge internals.
package ads;

public class DeliveryTask implements Runnable {
    public DeliveryTask(app.bridge.TypedDelegate delegate, Delivery delivery, int kind) {}

    @Override
    public void run() { throw new UnsupportedOperationException(); }
}
