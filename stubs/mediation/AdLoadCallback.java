// Stand-in for outside library code used by the app/bridge internals.
package mediation;

public interface AdLoadCallback {
    Object onAdLoaded(Object ad);
    void onFailure(errors.LoadError error);
    void onFailure(String message);
}
