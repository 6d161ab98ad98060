// Stand-in for outside library code used by the app/di internals.
package app.di;

public class AdTracker implements Tracker {
    public AdTracker(Object base, Tracker tracker, Object primary, Object secondary, TrackerConfig config,
            SharedDelegate delegate) {}
}
