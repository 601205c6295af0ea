/*
 * Adapts a Guava PrimitiveSink to the ByteWriter interface. Each byte or slice goes straight to
 * the sink, while one counter of bytes written goes up and a remaining budget goes down; release
 * does nothing.
 */
package unnamed;

import com.google.common.hash.PrimitiveSink;

public class ByteSinkWriter implements ByteWriter {
    public final PrimitiveSink sink;
    public int bytesWritten;
    /**
     * Starts at the budget given to the constructor and drops by the length of each write, e.g. 10
     * less a 4-byte slice leaves 6; nothing stops it from going below zero.
     */
    public int remaining;

    public ByteSinkWriter(PrimitiveSink sink, int remaining) {
        this.sink = sink;
        this.remaining = remaining;
    }

    @Override
    public void writeByte(byte val) {
        sink.putByte(val);
        remaining--;
        bytesWritten++;
    }

    public PrimitiveSink getSink() {
        return sink;
    }

    @Override
    public int getBytesWritten() {
        return bytesWritten;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        sink.putBytes(bytes, offset, length);
        remaining -= length;
        bytesWritten += length;
    }

    @Override
    public int getRemaining() {
        return remaining;
    }

    @Override
    public void release() {

    }
}
