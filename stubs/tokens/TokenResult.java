// Stand-in for outside library code used by the app/bridge internals.
package tokens;

public interface TokenResult { String getToken(); }
