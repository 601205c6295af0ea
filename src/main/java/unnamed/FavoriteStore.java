package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the favorites table.
 */
public class FavoriteStore {
    public final DatabaseHandle database;
    public final DeleteFavoriteQuery deleteQuery;

    public FavoriteStore(DatabaseHandle database) {
        this.database = database;
        this.deleteQuery = new DeleteFavoriteQuery(this, database);
    }

    public void insert(String favouriteId, String source, String data) {
        ContentValues values = new ContentValues();
        values.put("favourite_id", favouriteId);
        values.put("source", source);
        values.put("data", data);
        values.put("created_at", System.currentTimeMillis());
        database.getWritableDatabase().insertWithOnConflict("favorites", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(String favouriteId, String source) {
        SQLiteStatement statement = deleteQuery.acquire();
        statement.bindString(1, favouriteId);
        statement.bindString(2, source);
        statement.executeUpdateDelete();
    }

    /** Newest first; with a favourite id, only that favourite. */
    public List<Favourite> query(String favouriteId, String source) {
        String where = favouriteId == null ? null : "favourite_id=? AND source=?";
        String[] args = favouriteId == null ? null : new String[]{favouriteId, source};
        List<Favourite> favourites = new ArrayList<>();
        try (Cursor cursor = database.getReadableDatabase().query("favorites", null, where, args, null, null, "created_at DESC, rowid DESC")) {
            while (cursor.moveToNext()) {
                Favourite favourite = new Favourite();
                favourite.favouriteId = cursor.getString(cursor.getColumnIndexOrThrow("favourite_id"));
                favourite.source = cursor.getString(cursor.getColumnIndexOrThrow("source"));
                favourite.data = cursor.getString(cursor.getColumnIndexOrThrow("data"));
                favourite.createdAt = cursor.getLong(cursor.getColumnIndexOrThrow("created_at"));
                favourites.add(favourite);
            }
        }
        return favourites;
    }
}
