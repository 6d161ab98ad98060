// Stand-in for outside library code used by the app/di internals.
package app.di;

public class CachingReader implements ReaderFactory.DataReader {
    public CachingReader(Object base, ReaderFactory.DataReader reader, Object primary, Object secondary,
            ReaderConfig config, ReaderListener listener) {}
}
