// Stand-in for ZombieEventManager (firebase-database not served): the live registrations by key.
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ZombieEventManager {
    public static final ZombieEventManager instance = new ZombieEventManager();

    public final HashMap<EventRegistration, List<EventRegistration>> globalEventRegistrations = new HashMap<>();

    void onZombied(EventRegistration registration) {
        synchronized (globalEventRegistrations) {
            Iterator<Map.Entry<EventRegistration, List<EventRegistration>>> entries = globalEventRegistrations.entrySet().iterator();
            while (entries.hasNext()) {
                List<EventRegistration> registrations = entries.next().getValue();
                // Drops an equal entry from all lists; the library drops this instance under its
                // key.
                registrations.remove(registration);
                if (registrations.isEmpty()) {
                    entries.remove();
                }
            }
        }
    }
}
