// Stand-in for outside library code used by the app/bridge internals.
package ads;

public interface RenderCallback {
    void onRenderFailed(String message);
    void onRendered(wrap.ValueWrapper view);
    void onRenderError(Object details);
}
