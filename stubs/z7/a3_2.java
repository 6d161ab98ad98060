// Stand-in for outside library code used by the app/config internals.
package z7;

public interface a3_2 { Object zza(); }
