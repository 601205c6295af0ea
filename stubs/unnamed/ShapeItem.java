// Stand-in for Lottie's MergePaths shape item: name, merge mode and hidden flag.
package unnamed;

public class ShapeItem {
    public final String name;
    public final Mode mode;
    public final boolean hidden;

    public ShapeItem(String name, Mode mode, boolean hidden) {
        this.name = name;
        this.mode = mode;
        this.hidden = hidden;
    }

    public enum Mode {
        MERGE, ADD, SUBTRACT, INTERSECT, EXCLUDE_INTERSECTIONS;

        /** Ids 1 to 5 in declaration order; any other id merges. */
        public static Mode forId(int id) {
            return id >= 1 && id <= 5 ? values()[id - 1] : MERGE;
        }
    }
}
