// Stand-in for outside library code used by the app/bridge internals.
package ads;

public interface FutureListener {
    void onResult(Object value);
    void onError(Throwable error);
}
