// Stand-in for DefaultRunLoop (firebase-database not served): one background thread.
package com.google.firebase.database.core.utilities;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class DefaultRunLoop {
    public final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "FirebaseDatabaseWorker");
        thread.setDaemon(true);
        return thread;
    });
}
