// Stand-in for outside library code used by the app/bridge internals.
package links;

public interface LinkHandler { void handle(String url); }
