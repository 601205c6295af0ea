// Stand-in for the library registry that owns a ByPriorityComparator.
package unnamed;

public class PriorityRegistry {
}
