// Stand-in for QueryParams (firebase-database not served): this stand-in has no ordering or limits.
package wa;

public final class QueryParams {
    public static final QueryParams DEFAULT = new QueryParams();

    private QueryParams() {
    }
}
