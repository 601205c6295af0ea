/*
 * Wraps a Sink so that every write, flush and close runs between the TimeoutGuard's enter and
 * exit, and splits large writes so that each chunk gets its own timing window.
 */
package unnamed;

import java.io.IOException;

public class TimeoutSink implements Sink {
    public final TimeoutGuard timeout;
    public final Sink sink;

    public TimeoutSink(TimeoutGuard timeout, Sink sink) {
        this.timeout = timeout;
        this.sink = sink;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // Rejects a byteCount larger than the buffer holds before any data moves.
        ByteUtil.checkOffsetAndCount(source.size, 0, byteCount);
        while (byteCount > 0L) {
            long toWrite = 0L;
            // Sums the readable bytes of whole segments until the total reaches 65536 or
            // byteCount: writing 100000 bytes held in 8192-byte segments sends 65536 bytes first,
            // then 34464.
            for (Segment s = source.head; toWrite < 65536L; s = s.next) {
                toWrite += s.limit - s.pos;
                if (toWrite >= byteCount) {
                    toWrite = byteCount;
                    break;
                }
            }

            // Set to true only after a successful write, so that exit(true) can turn an elapsed
            // deadline into an exception; on an IOException, the exception returned by exit(e) is
            // what gets thrown.
            boolean throwOnTimeout = false;
            timeout.enter();
            try {
                sink.write(source, toWrite);
                byteCount -= toWrite;
                throwOnTimeout = true;
            } catch (IOException e) {
                throw timeout.exit(e);
            } finally {
                timeout.exit(throwOnTimeout);
            }
        }
    }

    @Override public void flush() throws IOException {
        boolean throwOnTimeout = false;
        timeout.enter();
        try {
            sink.flush();
            throwOnTimeout = true;
        } catch (IOException e) {
            throw timeout.exit(e);
        } finally {
            timeout.exit(throwOnTimeout);
        }
    }

    @Override public void close() throws IOException {
        boolean throwOnTimeout = false;
        timeout.enter();
        try {
            sink.close();
            throwOnTimeout = true;
        } catch (IOException e) {
            throw timeout.exit(e);
        } finally {
            timeout.exit(throwOnTimeout);
        }
    }

    @Override public Timeout timeout() {
        return timeout;
    }

    @Override public String toString() {
        return "AsyncTimeout.sink(" + sink + ")";
    }
}
