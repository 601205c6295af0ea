// Stand-in for Okio's Buffer: its size and first segment.
package unnamed;

public class Buffer {
    public long size;
    public Segment head;
}
