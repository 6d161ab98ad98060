// Stand-in for outside library code used by the app/di internals.
package app.di;

public interface ResultCallback {
    void dispatch(Object result);
    void onFailure2(Throwable error);
}
