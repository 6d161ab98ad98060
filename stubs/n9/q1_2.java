// Stand-in for outside library code used by the app/config internals.
package n9;

public abstract class q1_2 { public abstract Object b(); }
