// Stand-in for outside library code used by the app/bridge internals.
package ads;

public class TsStreamReader {
    public final android.util.SparseArray<SectionAssembler> payloadReaders = new android.util.SparseArray<>();
    public int remainingPmts;
}
