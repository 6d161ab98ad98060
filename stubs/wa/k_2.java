// Stand-in for QuerySpec (firebase-database not served): a path with its query params.
package wa;

public class k_2 {
    public final ra.h_2 a;

    private final QueryParams params;

    public k_2(ra.h_2 path, QueryParams params) {
        this.a = path;
        this.params = params;
    }

    /** defaultQueryAtPath() */
    public static k_2 a(ra.h_2 path) {
        return new k_2(path, QueryParams.DEFAULT);
    }

    /** isDefault() */
    public boolean b() {
        return params == QueryParams.DEFAULT;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).a.equals(a) && ((k_2) other).params == params;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + params.hashCode();
    }
}
