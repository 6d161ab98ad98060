// Stand-in for DefaultRunLoop (firebase-database not served): one background thread.
package ua;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class b_2 {
    public final ScheduledThreadPoolExecutor a = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "FirebaseDatabaseWorker");
        thread.setDaemon(true);
        return thread;
    });
}
