// Stand-in for FirebaseDatabaseComponent (firebase-database not served): one database per database file.
package ma;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class g_2 {
    private final Map<File, f_2> instances = new HashMap<>();

    public synchronized f_2 a(File repoInfo) {
        f_2 database = instances.get(repoInfo);
        if (database == null) {
            database = new f_2(repoInfo, new ra.DatabaseConfig());
            instances.put(repoInfo, database);
        }
        return database;
    }
}
