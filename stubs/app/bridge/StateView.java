// Stand-in for outside library code used by the app/bridge internals.
package app.bridge;

public class StateView {
    public StateView(flow.MutableState state) {}
}
