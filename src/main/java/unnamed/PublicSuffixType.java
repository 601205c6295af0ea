/*
 * Three categories for a public suffix: unknown, ICANN or private.
 */
package unnamed;

public enum PublicSuffixType {
    UNKNOWN,
    ICANN,
    PRIVATE
}
