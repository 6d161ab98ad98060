// Stand-in for outside library code used by the app/di internals.
package app.di;

public class MergedSourcePeriod implements SourcePeriod {
    public final SourcePeriod[] periods;

    public MergedSourcePeriod(SourcePeriod[] periods) { this.periods = periods; }
}
