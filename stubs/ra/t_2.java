// Stand-in for RepoManager (firebase-database not served).
package ra;

import java.io.File;

public class t_2 {
    /** Creates the repo of a database. */
    public static Repo a(DatabaseConfig config, File repoInfo, ma.f_2 database) {
        return new Repo(config, repoInfo);
    }
}
