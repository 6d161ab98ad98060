// Stand-in for outside library code used by the app/config internals.
package app.di;

public interface s50 { void c(bu1 event); }
