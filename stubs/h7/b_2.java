// Stand-in for outside library code used by the app/config internals.
package h7;

public class b_2 { public static b_2 q; }
