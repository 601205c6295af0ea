// Stand-in for Jackson's JsonStreamContext: nesting type, entry index and current name.
package unnamed;

public abstract class JsonContext {
    public int type;
    public int index;

    public abstract String getCurrentName();
}
