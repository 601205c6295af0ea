/*
 * Orders PrioritizedItem values ascending by getPriority: for priorities 3 and 5, compare returns
 * -2, so the item with 3 sorts first.
 */
package unnamed;

import java.util.Comparator;

public class ByPriorityComparator implements Comparator<PrioritizedItem> {
    public final PriorityRegistry record;

    public ByPriorityComparator(PriorityRegistry record) {
        this.record = record;
    }

    @Override
    public int compare(PrioritizedItem left, PrioritizedItem right) {
        return left.getPriority() - right.getPriority();
    }
}
