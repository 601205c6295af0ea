// Stand-in for Okio's Sink over the Buffer stand-in.
package unnamed;

import java.io.IOException;

public interface Sink {
    void write(Buffer source, long byteCount) throws IOException;

    void flush() throws IOException;

    void close() throws IOException;

    Timeout timeout();
}
