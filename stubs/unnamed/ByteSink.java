// Stand-in for Guava's PrimitiveSink (putByte/putBytes) under the name the fragments use.
package unnamed;

public interface ByteSink extends com.google.common.hash.PrimitiveSink {
}
