// Stand-in for outside library code used by the app/di internals.
package app.di;

public class Poller {
    public Poller(java.util.concurrent.ScheduledExecutorService scheduler, app.loader.ImageLoader loader) {}
}
