// Stand-in for outside library code used by the app/config internals.
package j7;

public class i1_2 {}
