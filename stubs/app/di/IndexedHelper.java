// Stand-in for outside library code used by the app/di internals.
package app.di;

public class IndexedHelper {
    public IndexedHelper(AppComponent component, int kind) {}
}
