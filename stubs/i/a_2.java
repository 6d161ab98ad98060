// Stand-in for outside library code used by the app/config internals.
package i;

public class a_2 {
    public static void a(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
