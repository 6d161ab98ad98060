// Stand-in for outside library code used by the app/di internals.
package app.di;

public class SessionComponent {
    public SessionComponent(AppComponent component, app.sync.IndexedListener synchronizer) {}
}
