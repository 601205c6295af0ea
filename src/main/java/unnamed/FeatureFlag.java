/*
 * Declares a single boolean query, isEnabled, whose body throws a NullPointerException instead of
 * returning.
 */
package unnamed;

public final class FeatureFlag {

    public boolean isEnabled() {
        throw null;
    }
}
