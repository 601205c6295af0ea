package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;

/**
 * Tracks one nesting level while writing JSON. Each level caches one child, and the child is reset
 * and reused for later nested levels.
 */
public class WriteContext extends JsonContext {
    public final WriteContext parent;
    public WriteContext child;
    public DupDetector dupDetector;
    public String currentName;
    public Object currentValue;
    public boolean hasCurrentName;

    public WriteContext(int type, WriteContext parent, DupDetector dupDetector) {
        this.type = type;
        this.parent = parent;
        this.dupDetector = dupDetector;
        // -1 means nothing has been written yet at this level.
        index = -1;
    }

    public WriteContext reset(int type) {
        this.type = type;
        index = -1;
        currentName = null;
        hasCurrentName = false;
        currentValue = null;
        if (dupDetector != null) {
            dupDetector.reset();
        }
        return this;
    }

    @Override
    public final String getCurrentName() {
        return currentName;
    }

    public WriteContext endObject() {
        currentValue = null;
        return parent;
    }

    /**
     * A cached child is reset and returned, so a context is stale once its parent starts another
     * nested level.
     */
    public WriteContext startObject() {
        WriteContext child = this.child;
        if (child == null) {
            WriteContext next = new WriteContext(2, this, dupDetector == null ? null :
                    dupDetector.child());
            this.child = next;
            return next;
        }
        return child.reset(2);
    }

    public WriteContext startArray() {
        WriteContext child = this.child;
        if (child == null) {
            WriteContext next = new WriteContext(1, this, dupDetector == null ? null :
                    dupDetector.child());
            this.child = next;
            return next;
        }
        return child.reset(1);
    }

    // Returns a status code for the next value written in this context
    public int checkWriteStatus() {
        // Type 2 needs a pending name (else 5), consumes it and returns 2. Type 1 gives 0 for the
        // first value and 1 afterwards. Root gives 0, then 3.
        if (type == 2) {
            if (!hasCurrentName) {
                return 5;
            }
            hasCurrentName = false;
            index++;
            return 2;
        } else if (type == 1) {
            if (index++ >= 0) {
                return 1;
            }
            return 0;
        } else {
            index++;
            if (index != 0) {
                return 3;
            }
            return 0;
        }
    }

    public int writeFieldName(String name) {
        // Names are accepted only in type 2 with no name pending, otherwise 4. This returns 0 for
        // the first entry, since index advances only when a value is written.
        if (type != 2 || hasCurrentName) {
            return 4;
        }
        hasCurrentName = true;
        currentName = name;
        if (dupDetector != null) {
            checkDuplicate(dupDetector, name);
        }
        return index < 0 ? 0 : 1;
    }

    public final void checkDuplicate(DupDetector dupDetector, String name) {
        try {
            if (dupDetector.isDuplicate(name)) {
                Object ref = dupDetector.getSource();
                // The source is attached only when it is a JsonOutput.
                throw new JsonGenerationException("Duplicate field '" + name + "'", ref instanceof JsonOutput ?
                        (JsonOutput) ref : null);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The generic cast lets the checked JsonGenerationException escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static WriteContext createRoot(DupDetector dupDetector) {
        return new WriteContext(0, null, dupDetector);
    }
}
