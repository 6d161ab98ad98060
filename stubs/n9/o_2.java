// Stand-in for outside library code used by the app/config internals.
package n9;

import java.io.File;

public abstract class o_2 {
    public Version b;

    public abstract Object p();

    public static int e(File file) { throw new UnsupportedOperationException(); }

    public static void j(File file) { throw new UnsupportedOperationException(); }

    public interface Version { int a(); }
}
