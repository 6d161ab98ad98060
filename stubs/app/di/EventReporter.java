// Stand-in for outside library code used by the app/di internals.
package app.di;

public class EventReporter {
    public PingSender sender;
    public UrlBuilder urlBuilder;
    public AdRequestInfo requestInfo;
    public AdResponse response;
}
