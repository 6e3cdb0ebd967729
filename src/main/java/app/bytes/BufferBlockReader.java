/*
 * Subclass of ByteBufferReader that adds nothing, inheriting its fields, constructor and readShort
 * as they are.
 */
package app.bytes;

public final class BufferBlockReader extends ByteBufferReader {
}
