package app.bytes;

import java.nio.ByteBuffer;

/**
 * Fields are public and unset by the constructor; buffer must be assigned before any read.
 */
public class ByteBufferReader {

    public ByteBuffer buffer;
    public int limit;
    public int offset;
    public int position;

    public ByteBufferReader() {
        // Make sure the shared instance exists
        if (SingletonHolder.instance == null) {
            SingletonHolder.instance = new SingletonHolder();
        }
    }

    /**
     * Offsets at or beyond limit read as 0 instead of throwing; the read itself is at this.offset
     * plus offset.
     */
    public final int readShort(int offset) {
        // Read a 16-bit value from the specified offset
        // Handle possible out-of-bounds access
        if (offset < this.limit) {
            return buffer.getShort(this.offset + offset);
        } else {
            return 0;
        }
    }

}
