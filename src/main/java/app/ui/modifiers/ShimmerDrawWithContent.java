/*
 * On each draw, stores the current packed size into sizeState, which ShimmerModifier reads to set
 * its animation range. It then fills the area with a linear gradient of the three colours in
 * start, middle, end order. Both gradient points slide horizontally by the animated progress
 * value.
 */
package app.ui.modifiers;

import app.functional.r_2;

import app.callbacks3.p0_2;

import app.graphics.d1_2;
import app.graphics.v1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.functions2.i4_2;
import app.functions2.s1_2;

public final class ShimmerDrawWithContent implements Function1 {
    public final long colorStart;
    public final long colorMiddle;
    public final long colorEnd;
    public final s1_2 sizeState;
    public final i4_2 progressState;

    public ShimmerDrawWithContent(long startColor, long middleColor, long endColor, s1_2 sizeState, p0_2.a_2 progress) {
        this.colorStart = startColor;
        this.colorMiddle = middleColor;
        this.colorEnd = endColor;
        this.sizeState = sizeState;
        this.progressState = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        i2.c_2 drawWithContent = (i2.c_2) obj;
        long o = drawWithContent.c();
        f2.f_2 size = new f2.f_2(o);
        // This write makes ShimmerModifier's range follow the real width; until the first draw,
        // the state holds the zero size it was created with.
        this.sizeState.setValue(size);
        List list = r_2.j(new d1_2[]{new d1_2(this.colorStart), new d1_2(this.colorMiddle), new d1_2(this.colorEnd)});
        // Gradient runs from (progress, 0) to (width + progress, height), each point packed as two float bit patterns.
        long start = (long) Float.floatToRawIntBits(((Number) this.progressState.getValue()).floatValue()) << 32
                | Float.floatToRawIntBits(0.0f) & 4294967295L;
        // Progress is read from progressState a second time. Example: width 200, height 50 and
        // progress -100 give a start of (-100, 0) and an end of (100, 50).
        float progress = ((Number) this.progressState.getValue()).floatValue();
        float endX = Float.intBitsToFloat((int) (drawWithContent.c() >> 32)) + progress;
        float endY = Float.intBitsToFloat((int) (drawWithContent.c() & 4294967295L));
        long endXBits = Float.floatToRawIntBits(endX);
        long end = Float.floatToRawIntBits(endY) & 4294967295L | endXBits << 32;
        i2.e_2.e1(drawWithContent, new v1_2(list, null, start, end), 0L, 0L, 0.0f, null, 126);
        return Unit.INSTANCE;
    }
}
