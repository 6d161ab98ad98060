// Stand-in for outside library code used by the app/bridge internals.
package tuples;

public class Tuple<A, B> {
    public final A first;
    public final B second;

    public Tuple(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
