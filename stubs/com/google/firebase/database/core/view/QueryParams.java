// Stand-in for QueryParams (firebase-database not served): this stand-in has no ordering or limits.
package com.google.firebase.database.core.view;

public final class QueryParams {
    public static final QueryParams DEFAULT = new QueryParams();

    private QueryParams() {
    }
}
