// Stand-in for outside library code used by the app/di internals.
package app.clock;

public class ClockComponent {
    public ClockComponent(app.di.AppComponent component) {}
}
