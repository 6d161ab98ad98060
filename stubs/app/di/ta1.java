// Stand-in for outside library code used by the app/config internals.
package app.di;

public interface ta1 {
    void u(Throwable error);
    void n(Object result);
}
