/*
 * Builds two points from the receiver's packed size and passes them, with the stored color and
 * brush, to e_2.o0. Each point packs x in the high 32 bits and y in the low 32 bits, and the two
 * sit at the left and right edges of the vertical middle.
 */
package app.ticket;

import app.graphics.o0_2;

import i2.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasDrawLambda implements Function1 {
    public final long f$1;
    public final o0_2 f$0;

    public CanvasDrawLambda(long color, o0_2 brush) {
        this.f$1 = color;
        this.f$0 = brush;
    }

    @Override
    public final Object invoke(Object p0) {
        e_2 $this$Canvas = (e_2) p0;
        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        // The canvas size is packed as two floats: width in the high 32 bits, height in the low 32 bits.
        float strokeWidth = Float.intBitsToFloat((int) ($this$Canvas.c() & 4294967295L));
        float height = Float.intBitsToFloat((int) ($this$Canvas.c() & 4294967295L));
        float divisor = 2;
        // Example: a width of 300 and a height of 40 give a start of (0, 20) and an end of (300,
        // 20); strokeWidth reads the same low 32 bits as height.
        long start = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(height / divisor) & 4294967295L);
        float width = Float.intBitsToFloat((int) ($this$Canvas.c() >> 32));
        float halfHeight = Float.intBitsToFloat((int) ($this$Canvas.c() & 4294967295L)) / divisor;
        e_2.o0($this$Canvas, this.f$1, start, ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(halfHeight) & 4294967295L), strokeWidth, 1, this.f$0, 448);
        return Unit.INSTANCE;
    }
}
