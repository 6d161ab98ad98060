// Stand-in for outside library code used by the app/di internals.
package app.di;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public abstract class BaseComponent {
    public abstract TaskStore provideTaskStore();
    public abstract SessionComponent createSession(app.sync.IndexedListener synchronizer);
    public abstract IndexedHelper createHelper();
    public abstract Dispatcher provideDispatcher();
    public abstract Executor provideExecutor();
    public abstract ScheduledExecutorService provideScheduledExecutor();
    public abstract TaskRunner provideTaskRunner();
    public abstract Poller provideScheduler();
    public abstract NetworkMonitor provideNetworkMonitor();
    public abstract Controller provideController();
    public abstract ScopedBuilder createScopedBuilder();
    public abstract RequestBuilder createRequestBuilder();
    public abstract ViewBuilder createViewBuilder();
    public abstract ViewBuilder createBaseViewBuilder();
    public abstract ServiceBuilder createServiceBuilder();
    public abstract app.clock.ClockComponent createClockComponent();
    public abstract RequestBuilder createExtraRequestBuilder();
    public abstract ReportBuilder createReportBuilder();
    public abstract ViewBuilder createExtraViewBuilder();
    public abstract ServiceBuilder createExtraServiceBuilder();
    public abstract IndexedHelper createSecondHelper();
    public abstract app.scan.ScanService provideScanService();
    public abstract app.scan.PendingScans providePendingScans();
    public abstract MediaStore provideMediaStore();
    public abstract EventStream<EventItem> provideEventStream();
}
