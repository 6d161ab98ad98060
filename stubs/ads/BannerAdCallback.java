// Stand-in for outside library code used by the app/bridge internals.
package ads;

public class BannerAdCallback {
    public BannerAdCallback(AdapterListener listener) {}
}
