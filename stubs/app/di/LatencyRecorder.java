// Stand-in for outside library code used by the app/di internals.
package app.di;

public class LatencyRecorder implements Runnable {
    public LatencyRecorder(SignalSource source, long start) {}

    @Override
    public void run() { throw new UnsupportedOperationException(); }
}
