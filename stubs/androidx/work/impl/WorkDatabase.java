// Stand-in for WorkManager's WorkDatabase (Room): transactions and the work-spec lookup by unique name, workSpecDao().getUnfinishedWorkWithName(name).
package androidx.work.impl;

import java.util.List;

public abstract class WorkDatabase {
    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();

    public abstract WorkSpecDao workSpecDao();

    public interface WorkSpecDao {
        List<String> getUnfinishedWorkWithName(String name);
    }
}
