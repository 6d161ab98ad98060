// Stand-in for outside library code used by the app/di internals.
package app.di;

public class DatabaseStore {
    public static void execute(android.database.sqlite.SQLiteDatabase db, String statement) {
        db.execSQL(statement);
    }
}
