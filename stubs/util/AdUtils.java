// Stand-in for outside library code used by the app/bridge internals.
package util;

public class AdUtils {
    public static void openLink(android.content.Context context, String base, String url) {
        throw new UnsupportedOperationException();
    }
}
