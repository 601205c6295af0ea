package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * A statement compiled once from createQuery() and reused; callers bind its arguments anew.
 */
public abstract class SharedStatement {
    public final DatabaseHandle database;
    public SQLiteStatement statement;

    public SharedStatement(DatabaseHandle database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SQLiteStatement acquire() {
        if (statement == null) {
            statement = database.getWritableDatabase().compileStatement(createQuery());
        }
        statement.clearBindings();
        return statement;
    }
}
