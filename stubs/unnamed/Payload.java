// Stand-in for WorkManager's WorkSpec handed to ResultCallable.
package unnamed;

public interface Payload {
}
