// Stand-in for WorkManager's CancelWorkRunnable base: the cancel and reschedule steps, handed to the WorkController.
package unnamed;

public abstract class WorkCancellation {
    public abstract void runInternal();

    public void cancel(WorkController workManager, String workSpecId) {
        workManager.cancelWorkSpec(workSpecId);
    }

    public void reschedule(WorkController workManager) {
        workManager.reschedule();
    }
}
