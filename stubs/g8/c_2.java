// Stand-in for outside library code used by the app/config internals.
package g8;

public interface c_2 { void r(h_2 task); }
