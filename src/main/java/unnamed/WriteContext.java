/*
 * Tracks JSON output nesting for a generator, one context per level. Each context knows its type
 * (root, object or array), how many values it holds and whether a field name is pending.
 * startObject and startArray return a child that is reused after the first time, and endObject
 * returns the parent, so only one chain of children exists at a time. Before each name or value,
 * the generator asks writeFieldName or checkWriteStatus for a status telling which separator to
 * emit or that the token is out of place.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.json.DupDetector;
import com.fasterxml.jackson.core.json.JsonWriteContext;

public class WriteContext extends JsonContext {
    public final WriteContext parent;
    /**
     * A cached child reused by startObject and startArray, so re-entering a level allocates
     * nothing after the first time; a child stays valid only until its parent starts another.
     */
    public WriteContext child;
    public DupDetector dupDetector;
    public String currentName;
    public Object currentValue;
    /**
     * True between writeFieldName and the value that consumes that name.
     */
    public boolean hasCurrentName;

    public WriteContext(int type, WriteContext parent, DupDetector dupDetector) {
        this.type = type;
        this.parent = parent;
        this.dupDetector = dupDetector;
        // -1 means no value has been written yet; the first value makes it 0.
        index = -1;
    }

    public WriteContext reset(int type) {
        this.type = type;
        index = -1;
        currentName = null;
        hasCurrentName = false;
        currentValue = null;
        // Clears the names seen at this level, so a reused context does not report names from its
        // previous object as duplicates.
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
        // Only currentValue is cleared here; the rest is reset when the parent reuses this
        // context.
        currentValue = null;
        return parent;
    }

    public WriteContext startObject() {
        WriteContext child = this.child;
        if (child == null) {
            WriteContext next = new WriteContext(JsonStreamContext.TYPE_OBJECT, this, dupDetector == null ? null :
                    dupDetector.child());
            this.child = next;
            return next;
        }
        // reset wipes the index, the name state and the duplicate set, while keeping the parent
        // and the detector.
        return child.reset(JsonStreamContext.TYPE_OBJECT);
    }

    public WriteContext startArray() {
        WriteContext child = this.child;
        if (child == null) {
            WriteContext next = new WriteContext(JsonStreamContext.TYPE_ARRAY, this, dupDetector == null ? null :
                    dupDetector.child());
            this.child = next;
            return next;
        }
        return child.reset(JsonStreamContext.TYPE_ARRAY);
    }

    // Returns a status code for the next value written in this context
    public int checkWriteStatus() {
        // An object needs a pending name and consumes it. An array needs a comma after its first
        // value, the root a space.
        if (type == JsonStreamContext.TYPE_OBJECT) {
            if (!hasCurrentName) {
                return JsonWriteContext.STATUS_EXPECT_NAME;
            }
            hasCurrentName = false;
            index++;
            return JsonWriteContext.STATUS_OK_AFTER_COLON;
        } else if (type == JsonStreamContext.TYPE_ARRAY) {
            // Compares the old value: the first value sees -1 and needs no comma, and the third
            // value sees 1 and gets STATUS_OK_AFTER_COMMA.
            if (index++ >= 0) {
                return JsonWriteContext.STATUS_OK_AFTER_COMMA;
            }
            return JsonWriteContext.STATUS_OK_AS_IS;
        } else {
            // Root values after the first are separated by a space, e.g. the second root value
            // brings index to 1.
            index++;
            if (index != 0) {
                return JsonWriteContext.STATUS_OK_AFTER_SPACE;
            }
            return JsonWriteContext.STATUS_OK_AS_IS;
        }
    }

    public int writeFieldName(String name) {
        // Names are accepted only in an object with no name pending. The first entry needs no
        // comma, since index advances only when a value is written.
        if (type != JsonStreamContext.TYPE_OBJECT || hasCurrentName) {
            // Also returned outside objects, for example for a name inside an array.
            return JsonWriteContext.STATUS_EXPECT_VALUE;
        }
        hasCurrentName = true;
        currentName = name;
        if (dupDetector != null) {
            checkDuplicate(dupDetector, name);
        }
        // For example, after one name/value pair index is 0, so the next name gets
        // STATUS_OK_AFTER_COMMA.
        return index < 0 ? JsonWriteContext.STATUS_OK_AS_IS : JsonWriteContext.STATUS_OK_AFTER_COMMA;
    }

    public final void checkDuplicate(DupDetector dupDetector, String name) {
        try {
            if (dupDetector.isDup(name)) {
                // Any Throwable raised in this block, including the detector's own, goes through
                // rethrow.
                Object ref = dupDetector.getSource();
                // The source is attached only when it is a JsonGenerator.
                throw new JsonGenerationException("Duplicate field '" + name + "'", ref instanceof JsonGenerator ?
                        (JsonGenerator) ref : null);
            }
        } catch (Throwable th) {
            // rethrow throws the checked JsonGenerationException even though this method declares
            // no throws clause.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast lets the compiler accept throwing a checked exception, and the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static WriteContext createRoot(DupDetector dupDetector) {
        // The root has no parent, and its index counts top-level values.
        return new WriteContext(JsonStreamContext.TYPE_ROOT, null, dupDetector);
    }
}
