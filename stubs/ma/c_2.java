// Stand-in for DatabaseReference (firebase-database not served): a path in a repo.
package ma;

public class c_2 {
    public final ra.Repo a;

    public final ra.h_2 b;

    /** Query params: a plain reference has the default ones. */
    public final wa.QueryParams c_5 = wa.QueryParams.DEFAULT;

    public c_2(ra.Repo repo, ra.h_2 path) {
        this.a = repo;
        this.b = path;
    }
}
