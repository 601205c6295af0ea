// Stand-in for WorkManager's WorkDatabase (Room): transactions and the work-spec lookup by unique name, u().d(name).
package androidx.work.impl;

import java.util.List;

public abstract class WorkDatabase {
    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();

    public abstract WorkSpecDao u();

    public interface WorkSpecDao {
        List<String> d(String name);
    }
}
