// Stand-in for outside library code used by the app/config internals.
package z3;

public class f_2 {}
