// Stand-in for Okio's Segment: readable range [pos, limit) and the next segment.
package unnamed;

public class Segment {
    public int pos;
    public int limit;
    public Segment next;
}
