// Stand-in for outside library code used by the app/config internals.
package z4;

public class c_2 {
    public static void a(StringBuilder sb, String a, String tag) {
        android.util.Log.w(tag, sb.append(a).toString());
    }
}
