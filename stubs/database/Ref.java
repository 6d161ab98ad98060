// Stand-in for outside library code used by the app/bridge internals.
package database;

public interface Ref { String getKey(); }
