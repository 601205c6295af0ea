// Stand-in for a library item that has a priority (read by ByPriorityComparator).
package unnamed;

public interface PrioritizedItem {
    int getPriority();
}
