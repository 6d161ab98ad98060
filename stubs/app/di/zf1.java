// Stand-in for outside library code used by the app/config internals.
package app.di;

public interface zf1 { Object h(); }
