// Stand-in for outside library code used by the app/bridge internals.
package ads;

public class EngineManager {
    public final Object lock = new Object();
    public int loadState;
    public app.di.JsEngine engine;
}
