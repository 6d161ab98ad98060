// Stand-in for outside library code used by the app/bridge internals.
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Applies a query to a cursor, closing it even on exceptions.
 */
public abstract class EventDatabase {
    public abstract Long findContextId(SQLiteDatabase db, transport.SendContext context);

    public abstract SQLiteDatabase getDatabase();

    public static Object withCursor(Cursor cursor, Query query) {
        try {
            return query.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface Query { Object apply(Object value); }
}
