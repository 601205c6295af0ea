/*
 * Checks the codes WriteContext returns as contexts take names and values. In the object, a name
 * gives 0 and two writes give 2 then 5. In the array, a name gives 4 and writes give 0 then 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WriteContextTest {
    @Test
    public void anObjectTakesANameBeforeEachValueAndAnArrayTakesValues() {
        WriteContext root = WriteContext.createRoot(null);
        assertEquals(0, root.checkWriteStatus());
        WriteContext object = root.startObject();
        assertEquals(0, object.writeFieldName("title"));
        assertEquals(2, object.checkWriteStatus());
        assertEquals(5, object.checkWriteStatus());

        WriteContext array = object.startArray();
        assertEquals(4, array.writeFieldName("title"));
        assertEquals(0, array.checkWriteStatus());
        assertEquals(1, array.checkWriteStatus());
    }
}
