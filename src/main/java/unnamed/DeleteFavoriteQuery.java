/*
 * Supplies the SQL for a shared statement that deletes one favorite; its two placeholders bind
 * favourite_id and then source, in that order.
 */
package unnamed;

public class DeleteFavoriteQuery extends SharedStatement {
    public final FavoriteStore store;

    public DeleteFavoriteQuery(FavoriteStore store, DatabaseHandle database) {
        super(database);
        this.store = store;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM favorites WHERE favourite_id=? AND source=?";
    }
}
