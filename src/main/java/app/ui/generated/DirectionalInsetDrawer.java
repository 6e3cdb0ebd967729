/*
 * Draws the receiver's content after passing drawContext.a.b a rectangle derived from size, whose
 * high and low 32 bits hold width and height as float bits. For a positive width the horizontal
 * bounds combine padding from r5_2.a, an inset from shape for the current layout direction and, in
 * the mirrored case, the width from c(); the vertical span runs from -height/2 to height/2.
 * previousSize goes back to e0.a0_2.c in a finally block; any other width just draws.
 */
package app.ui.generated;

import oj1.l_2;
import kotlin.Unit;

public final class DirectionalInsetDrawer implements l_2 {
    public final long size;
    public final k0.a2_2 shape;

    public DirectionalInsetDrawer(long size, k0.a2_2 shape) {
        this.size = size;
        this.shape = shape;
    }

    @Override
    public final Object j(Object arg0) {
        i2.c_2 $this$drawWithContent = (i2.c_2) arg0;
        long size = this.size;
        float width = Float.intBitsToFloat((int) (size >> 32));
        if (width > 0.0f) {
            float padding = $this$drawWithContent.s1(r5_2.a);
            y3.n_2 layoutDirection = $this$drawWithContent.getLayoutDirection();
            float inset = $this$drawWithContent.s1(this.shape.b(layoutDirection)) - padding;
            // Example: width 100, padding 4 and an s1 shape value of 10 give inset 6 and right 8 +
            // 106 = 114; the default direction then uses left 6.
            float right = padding * 2 + (width + inset);
            int[] directionMapping = r5_2.a_2.$SwitchMap$y3$n_2;
            float left;
            switch (directionMapping[$this$drawWithContent.getLayoutDirection().ordinal()]) {
                case 1:
                    // left reads right before the second switch overwrites it: with c() width 300,
                    // left is 186 and right becomes 294.
                    left = Float.intBitsToFloat((int) ($this$drawWithContent.c() >> 32)) - right;
                    break;
                default:
                    left = inset < 0.0f ? 0.0f : inset;
                    break;
            }
            switch (directionMapping[$this$drawWithContent.getLayoutDirection().ordinal()]) {
                case 1:
                    right = Float.intBitsToFloat((int) ($this$drawWithContent.c() >> 32)) - (!(inset < 0.0f) ? inset : 0.0f);
                    break;
                default:
                    break;
            }
            float height = Float.intBitsToFloat((int) (size & 4294967295L));
            float top = -height / 2;
            float bottom = height / 2;
            i2.a_2.b drawContext = $this$drawWithContent.v1();
            long previousSize = drawContext.d();
            drawContext.a().n();
            try {
                drawContext.a.b(left, top, right, bottom, 0);
                $this$drawWithContent.N1();
            } finally {
                e0.a0_2.c(drawContext, previousSize);
            }
        } else {
            $this$drawWithContent.N1();
        }
        return Unit.INSTANCE;
    }
}
