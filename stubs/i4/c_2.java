// Stand-in for outside library code used by the app/config internals.
package i4;

public interface c_2 { Object g(); }
