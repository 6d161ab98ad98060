// Stand-in for outside library code used by the app/config internals.
package u9;

public interface b_2 {}
