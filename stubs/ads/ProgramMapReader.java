// Stand-in for outside library code used by the app/bridge internals.
package ads;

public class ProgramMapReader {
    public ProgramMapReader(TsStreamReader reader, int pid) {}
}
