// Stand-in for outside library code used by the app/di internals.
package app.di;

public interface PeriodSource {
    void release();
    void maybeThrowError();
    void prepare(SourceConnection connection, boolean flag, SourceCallback callback);
    SourcePeriod createPeriod(int index, PeriodId id);
    void releasePeriod(SourcePeriod period);
}
