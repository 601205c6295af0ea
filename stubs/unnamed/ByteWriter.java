// Stand-in for a library byte output counting what it wrote (implemented by ByteSinkWriter).
package unnamed;

public interface ByteWriter {
    void writeByte(byte val);

    void write(byte[] bytes, int offset, int length);

    int getBytesWritten();

    int getRemaining();

    void release();
}
