// Stand-in for outside library code used by the app/bridge internals.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.Executor;

import ads.PendingResult;

public class o1_2 {
    public static PendingResult b(Object value) { throw new UnsupportedOperationException(); }

    public static PendingResult u(PendingResult future, Class type, ads.FailureForwarder fallback, Executor executor) {
        throw new UnsupportedOperationException();
    }

    public static PendingResult y(PendingResult future, futures.NextStep step, Executor executor) {
        throw new UnsupportedOperationException();
    }

    public static Combiner B(List futures) { throw new UnsupportedOperationException(); }

    public interface Combiner {
        app.di.PendingFuture d(app.di.CombinedResultTask task, Executor executor);
    }
}
