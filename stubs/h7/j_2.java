// Stand-in for outside library code used by the app/config internals.
package h7;

public class j_2 {
    public static android.content.Context a(android.content.Context context) {
        throw new UnsupportedOperationException();
    }
}
