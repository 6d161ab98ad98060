// Stand-in for outside library code used by the app/config internals.
package q9;

public interface a0_2 { Object b(); }
