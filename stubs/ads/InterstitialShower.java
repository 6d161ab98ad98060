// Stand-in for outside library code used by the app/bridge internals.
package ads;

public interface InterstitialShower {
    void show(boolean immersive, android.content.Context context, ShowTarget target) throws ShowException;
}
