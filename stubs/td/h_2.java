// Stand-in for outside library code used by the app/config internals.
package td;

public interface h_2 {}
