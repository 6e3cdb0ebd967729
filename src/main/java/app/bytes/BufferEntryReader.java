/*
 * Subclass of ByteBufferReader with no members of its own; all state and reading come from the
 * parent.
 */
package app.bytes;

public final class BufferEntryReader extends ByteBufferReader {
}
