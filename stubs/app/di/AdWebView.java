// Stand-in for outside library code used by the app/bridge internals.
package app.di;

public interface AdWebView extends ads.JsEventSink {
    void onResponse(ads.ResponseInfo response, ads.RequestInfo request);
}
