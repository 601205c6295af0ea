package unnamed;

/**
 * Deletes one favorite row matched on both its id and its source.
 */
public class DeleteFavoriteQuery extends SharedStatement {
    public final FavoriteStore database;

    public DeleteFavoriteQuery(FavoriteStore db, DatabaseHandle listener) {
        super(listener);
        this.database = db;
    }

    @Override
    public String createQuery() {
        // Both placeholders must be bound before execution: favourite_id first, then source.
        return "DELETE FROM favorites WHERE favourite_id=? AND source=?";
    }
}
