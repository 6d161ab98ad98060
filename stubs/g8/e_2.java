// Stand-in for outside library code used by the app/config internals.
package g8;

public interface e_2 { void d(Object result); }
