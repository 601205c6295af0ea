// Stand-in for WorkManager's WorkManagerImpl: its WorkDatabase, cancelling one work spec, rescheduling.
package unnamed;

import androidx.work.impl.WorkDatabase;

public interface WorkController {
    WorkDatabase getWorkDatabase();

    void cancelWorkSpec(String workSpecId);

    void reschedule();
}
