// Stand-in for outside library code used by the app/config internals.
package f1;

public class j_2 {
    public static String a(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }
}
