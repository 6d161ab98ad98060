// Stand-in for outside library code used by the app/di internals.
package app.di;

public class CombinedReader implements ReaderFactory.DataReader {
    public CombinedReader(ByteArrayReader first, int length, ReaderFactory.DataReader second) {}
}
