/*
 * Cancels every unfinished work spec registered under one work name inside a single database
 * transaction, then asks the work controller to reschedule.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class CancelWorkRunnable extends WorkCancellation {
    public final WorkController mWorkManager;
    public final String mWorkName;

    public CancelWorkRunnable(WorkController workManager, String workName) {
        mWorkManager = workManager;
        mWorkName = workName;
    }

    @Override
    public void runInternal() {
        WorkDatabase workDatabase = mWorkManager.getWorkDatabase();
        workDatabase.beginTransaction();
        try {
            List<String> workSpecIds = workDatabase.workSpecDao().getUnfinishedWorkWithName(mWorkName);
            for (String workSpecId : workSpecIds) {
                cancel(mWorkManager, workSpecId);
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Rescheduling runs only after endTransaction; if a cancel throws, the transaction is
        // rolled back and this line is never reached. When no work matches the name, the empty
        // transaction still commits and rescheduling still runs.
        reschedule(mWorkManager);
    }
}
