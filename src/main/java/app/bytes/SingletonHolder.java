/*
 * Holds one public static slot that starts as null and is filled the first time a ByteBufferReader
 * is constructed.
 */
package app.bytes;

public final class SingletonHolder {
    public static SingletonHolder instance = null;
}
