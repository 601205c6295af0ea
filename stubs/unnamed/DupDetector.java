// Stand-in for Jackson's DupDetector: duplicate field names per nesting level.
package unnamed;

public interface DupDetector {
    void reset();

    DupDetector child();

    boolean isDuplicate(String name);

    Object getSource();
}
