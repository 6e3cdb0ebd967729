/*
 * Measures a child after taking twice a pixel offset out of the incoming constraints through
 * c_2.i. It reports the child's width with its height reduced by that same amount. Placement is
 * left to an l6_2 that receives the placeable and the single offset.
 */
package app.ui.generated;

import app.functional.c0_2;
import app.ui.generated.l6_2;
import oj1.q_2;
import x2.b0_2;
import app.layout.util.b_2;
import app.layout.util.c_2;

public final class OffsetLayoutLambda implements q_2 {
    public final float offset;

    public OffsetLayoutLambda(float offset) {
        this.offset = offset;
    }

    @Override
    public final Object r(Object scopeArg, Object measurableArg, Object constraintsArg) {
        androidx.compose.ui.layout.q_2 scope = (androidx.compose.ui.layout.q_2) scopeArg;
        b0_2 measurable = (b0_2) measurableArg;
        b_2 constraints = (b_2) constraintsArg;
        // The stored offset is turned into whole pixels by the scope's w0.
        int offsetPx = scope.w0(this.offset);
        long constraintsValue = constraints.a;
        // The offset is counted twice, once for each side. For example, an offset of 8 px gives 16
        // px, which goes into c_2.i and is then subtracted from placeable.b.
        int doubledOffset = offsetPx * 2;
        androidx.compose.ui.layout.w_2 placeable = measurable.X(c_2.i(0, doubledOffset, constraintsValue));
        // If placeable.b is smaller than the doubled offset, the reported height comes out
        // negative.
        int height = placeable.b - doubledOffset;
        int width = placeable.a_6;
        l6_2 placement = new l6_2(placeable, offsetPx);
        return scope.P(width, height, c0_2.a, placement);
    }
}
