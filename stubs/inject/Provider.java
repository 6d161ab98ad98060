// Stand-in for outside library code used by the app/bridge internals.
package inject;

public interface Provider { Object get(); }
