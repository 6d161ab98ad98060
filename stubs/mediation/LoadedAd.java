// Stand-in for outside library code used by the app/di internals.
package mediation;

public class LoadedAd {}
