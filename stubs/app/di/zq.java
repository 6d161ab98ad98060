// Stand-in for outside library code used by the app/config internals.
package app.di;

public interface zq { void k(bu1 event); }
