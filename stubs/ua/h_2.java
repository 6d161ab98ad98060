// Stand-in for database Utilities (firebase-database not served).
package ua;

import java.io.File;

public class h_2 {
    /** parseUrl(): the database URL here is the path of the local database file. */
    public static ParsedUrl c(String url) {
        return new ParsedUrl(new File(url), new ra.h_2(""));
    }

    /** hardAssert() */
    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    public static final class ParsedUrl {
        public final File a;
        public final ra.h_2 b;

        ParsedUrl(File repoInfo, ra.h_2 path) {
            this.a = repoInfo;
            this.b = path;
        }
    }
}
