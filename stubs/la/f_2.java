// Stand-in for outside library code used by the app/config internals.
package la;

public interface f_2 { Object a(d_2 container); }
