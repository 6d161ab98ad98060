// Stand-in for outside library code used by the app/bridge internals.
package ads;

public interface JsEventSink { void sendEvent(String name, org.json.JSONObject data); }
