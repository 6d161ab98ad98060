// Stand-in for outside library code used by the app/config internals.
package la;

public interface d_2 { Object a(Class type); }
