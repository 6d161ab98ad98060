// Stand-in for ZombieEventManager (firebase-database not served): the live registrations by key.
package ra;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class o0_2 {
    public static final o0_2 b = new o0_2();

    public final HashMap<f_2, List<f_2>> a = new HashMap<>();

    void onZombied(f_2 registration) {
        synchronized (a) {
            Iterator<Map.Entry<f_2, List<f_2>>> entries = a.entrySet().iterator();
            while (entries.hasNext()) {
                List<f_2> registrations = entries.next().getValue();
                registrations.remove(registration);
                if (registrations.isEmpty()) {
                    entries.remove();
                }
            }
        }
    }
}
