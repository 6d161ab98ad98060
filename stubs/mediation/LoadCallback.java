// Stand-in for outside library code used by the app/di internals.
package mediation;

public interface LoadCallback {
    Object onAdResult(Object ad);
    void onAdFailure(adsapi.AdFailure failure);
    void onFailureMessage(String message);
}
