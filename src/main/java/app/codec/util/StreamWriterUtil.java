package app.codec.util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class StreamWriterUtil {
    public static void writeFieldPair(int fieldNumber, Composer writer, int value, Function2 callback) {
        // The hash is remembered before the block is applied with the value.
        unnamed.c_2.a(fieldNumber, writer, value, callback);
    }
}
