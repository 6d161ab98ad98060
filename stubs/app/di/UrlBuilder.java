// Stand-in for outside library code used by the app/di internals.
package app.di;

public interface UrlBuilder {
    String build(AdRequestInfo request, AdResponse response, boolean flag, String event, String value,
            java.util.List<String> urls);
}
