// Stand-in for outside library code used by the app/di internals.
package signals;

import android.util.Pair;
import java.util.HashMap;
import java.util.Map;

public abstract class RequestCache {
    public final Map<String, Pair<Long, String>> entries = new HashMap<>();

    public abstract void trim();
}
