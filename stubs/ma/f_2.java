// Stand-in for FirebaseDatabase (not served): the database file, its config and its repo.
package ma;

import java.io.File;

public class f_2 {
    public final File a;

    public final ra.DatabaseConfig b;

    public ra.Repo c;

    f_2(File repoInfo, ra.DatabaseConfig config) {
        this.a = repoInfo;
        this.b = config;
    }
}
