// Stand-in for outside library code used by the app/bridge internals.
package futures;

public class NextStep {
    public NextStep(ads.MediationChain chain, ads.FutureListener listener, ads.PendingResult step) {}
}
