package app.codec.util;

import app.functions2.Composer2;
import app.ui.Colors.Content.ComposeSetter;

public final class StreamWriterUtil {
    public static void writeFieldPair(int fieldNumber, Composer2 writer, int value, ComposeSetter callback) {
        // The tag must be written before its value, or the field would be read back in the wrong
        // order.
        writer.writeTag(fieldNumber);
        writer.writeField(value, callback);
    }
}
