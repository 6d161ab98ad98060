// Stand-in for outside library code used by the app/config internals.
package qb;

public abstract class f0_2 {
    public I i;
    public boolean h;

    public abstract void g(long delay);

    public interface I { Object a(); }
}
