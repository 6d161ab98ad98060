// Stand-in for outside library code used by the app/config internals.
package app.di;

public interface yt1 {
    void o(int key, long start, String event);
    void x(int key, long start);
}
