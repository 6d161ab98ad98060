// Stand-in for outside library code used by the app/bridge internals.
package ads;

public abstract class AdapterWrapper {
    public Adapter adapter;
    public abstract void setImmersiveMode(boolean on);

    public interface Adapter {
        void showInterstitial();
        void showInterstitial(wrap.ValueWrapper context);
    }
}
