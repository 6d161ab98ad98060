// Stand-in for outside library code used by the app/config internals.
package r7;

public class b_2<T> {
    public final T value;

    public b_2(T value) { this.value = value; }
}
