// Stand-in for outside library code used by the app/config internals.
package z7;

public class z2_2<T> {
    public z2_2(T value) {}
}
