/*
 * Places one placeable so that at most one coordinate is non-zero. For an alignment that is not an
 * x2.k_2 only x is computed, and for an x2.k_2 only y is computed.
 */
package ui.layout.lambda;

import androidx.compose.ui.layout.w_2;
import kotlin.Unit;

public final class PlacementBlock implements oj1.l_2 {
    public final x2.a_2 alignment;
    public final float offsetX;
    public final int offsetY;
    public final int width;
    public final int height;
    public final w_2 placeable;
    public final int maxHeight;

    public PlacementBlock(
            x2.a_2 alignment,
            float offsetX,
            int offsetY,
            int width,
            int height,
            w_2 placeable,
            int maxHeight
    ) {
        this.alignment = alignment;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
        this.placeable = placeable;
        this.maxHeight = maxHeight;
    }

    @Override
    public final Object j(Object o) {
        w_2.a_2 placement = (w_2.a_2) o;
        int x;
        if (this.alignment instanceof x2.k_2) {
            x = 0;
        } else {
            // When y3.g_2.c(offsetX, NaN) is true, x is measured from the far side: width 400,
            // height 16 and placeable.a_6 100 give 284. Otherwise offsetY is used as x.
            x = !y3.g_2.c(this.offsetX, Float.NaN)
                    ? this.offsetY
                    : this.width - this.height - this.placeable.a_6;
        }

        int y;
        if (this.alignment instanceof x2.k_2) {
            if (y3.g_2.c(this.offsetX, Float.NaN)) {
                // Same rule on the other axis: maxHeight 300, height 16 and placeable.b 50 give y
                // 234.
                y = this.maxHeight - this.height - this.placeable.b;
            } else {
                y = this.offsetY;
            }
        } else {
            y = 0;
        }

        w_2.a_2.w(placement, this.placeable, x, y);
        return Unit.INSTANCE;
    }
}
