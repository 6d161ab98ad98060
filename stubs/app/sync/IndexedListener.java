// Stand-in for outside library code used by the app/di internals.
package app.sync;

public class IndexedListener implements app.di.SourceCallback {
    public IndexedListener(app.di.CompositeMediaSource source, int index) {}
}
