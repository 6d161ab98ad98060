// Stand-in for outside library code used by the app/bridge internals.
package assets;

import java.util.HashMap;
import java.util.Map;

public class SessionTracker {
    public final Map<Integer, Session> sessions = new HashMap<>();

    public static String packNameOf(android.os.Bundle bundle) { throw new UnsupportedOperationException(); }

    public static class Session { public State state; }

    public static class State { public int status; }
}
