// Stand-in for database Utilities (firebase-database not served).
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

import java.io.File;

public class Utilities {
    /** The database URL here is the path of the local database file. */
    public static ParsedUrl parseUrl(String url) {
        return new ParsedUrl(new File(url), new Path(""));
    }

    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    public static final class ParsedUrl {
        public final File repoInfo;
        public final Path path;

        ParsedUrl(File repoInfo, Path path) {
            this.repoInfo = repoInfo;
            this.path = path;
        }
    }
}
