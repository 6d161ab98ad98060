// Stand-in for outside library code used by the app/config internals.
package z7;

public class x2_2 { public static Object m; }
