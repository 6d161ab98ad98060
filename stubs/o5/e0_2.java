// Stand-in for outside library code used by the app/config internals.
package o5;

public interface e0_2 {
    long a();
    boolean c(long positionUs);
    boolean f();
    long i();
    void j(long positionUs);
}
