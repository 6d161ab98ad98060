// Stand-in for outside library code used by the app/bridge internals.
package mediation;

public class BannerAd { public android.view.View view; }
