// Stand-in for outside library code used by the app/bridge internals.
package ads;

public interface AdapterListener {
    void onAdLoaded();
    void onAdFailedWithError(Object details);
    void onAdFailedWithMessage(int code, String message);
    void onAdFailed(int code);
}
