// Stand-in for outside library code used by the app/config internals.
package g8;

public class h_2 {}
