/*
 * Draws onto the draw scope it receives through up to three n6_2.d calls, all given the same
 * height taken from the scope's packed size. The first call is always made, with 0.0, 1.0 and
 * startX. Then each offset pair is drawn with color, but only when its first value is greater than
 * its second.
 */
package app.ui.generated;

import app.callbacks3.p0_2;
import app.ui.generated.n6_2;
import i2.e_2;
import app.functions2.i4_2;
import oj1.l_2;
import kotlin.Unit;

public final class DrawBordersInvoker implements l_2 {
    public final long startX;
    public final long color;
    public final i4_2 startOffset;
    public final i4_2 endOffset;
    public final i4_2 topOffset;
    public final i4_2 bottomOffset;

    public DrawBordersInvoker(long startX, long color, p0_2.a_2 startOffset, p0_2.a_2 endOffset, p0_2.a_2 topOffset, p0_2.a_2 bottomOffset) {
        this.startX = startX;
        this.color = color;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public final Object j(Object input) {
        e_2 drawScope = (e_2) input;
        // The lower 32 bits of the packed size hold the height.
        float height = Float.intBitsToFloat((int)(drawScope.c() << 32 >> 32));
        n6_2.d(drawScope, 0.0f, 1.0f, this.startX, height);
        // Each pair is drawn only when its start minus its end is positive. For example, 0.6 and
        // 0.2 give 0.4 and draw, while 0.2 and 0.6, or two equal values, are skipped. The offsets
        // are read again for the call itself.
        if (((Number) this.startOffset.getValue()).floatValue() - ((Number) this.endOffset.getValue()).floatValue() > 0.0f) {
            n6_2.d(drawScope, ((Number) this.startOffset.getValue()).floatValue(), ((Number) this.endOffset.getValue()).floatValue(), this.color, height);
        }
        if (((Number) this.topOffset.getValue()).floatValue() - ((Number) this.bottomOffset.getValue()).floatValue() > 0.0f) {
            n6_2.d(drawScope, ((Number) this.topOffset.getValue()).floatValue(), ((Number) this.bottomOffset.getValue()).floatValue(), this.color, height);
        }
        return Unit.INSTANCE;
    }
}
