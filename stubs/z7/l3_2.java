// Stand-in for outside library code used by the app/config internals.
package z7;

public class l3_2 {
    public static final Suppressor a = Throwable::addSuppressed;

    public interface Suppressor { void a(Throwable original, Throwable suppressed); }
}
