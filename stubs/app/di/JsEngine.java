// Stand-in for outside library code used by the app/bridge internals.
package app.di;

public interface JsEngine {
    void markDestroyable();
    void release();
}
