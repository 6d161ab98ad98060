// Stand-in for outside library code used by the app/config internals.
package la;

public class b_2 implements f_2 {
    private final Object value;

    public b_2(Object value, int kind) { this.value = value; }

    @Override
    public Object a(d_2 container) { return value; }
}
