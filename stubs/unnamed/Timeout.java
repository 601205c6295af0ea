// Stand-in for Okio's Timeout.
package unnamed;

public class Timeout {
}
