/*
 * Three flush choices: immediately, at a boundary, or at the end.
 */
package unnamed;

public enum FlushPolicy {
    IMMEDIATE,
    BOUNDARY,
    END
}
