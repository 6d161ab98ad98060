// Stand-in for outside library code used by the app/bridge internals.
package ads;

public interface SectionConsumer {
    void consume(ParsableBytes data);
    void setUp(TimeAdjuster adjuster, OutputSink output, TrackIds trackIds);
}
