// Stand-in for the database config (firebase-database not served): holds the run loop.
package com.google.firebase.database.core;

import com.google.firebase.database.core.utilities.DefaultRunLoop;

public class DatabaseConfig {
    public final DefaultRunLoop runLoop = new DefaultRunLoop();
}
