// Stand-in for outside library code used by the app/config internals.
package n9;

public class a1_2 {
    public a1_2(android.content.Context context) {}
}
