/*
 * Places one child at the offset that layout.q computes from the space left around the child and
 * the current layout direction.
 */
package ui.layout.lambda;

import androidx.compose.ui.layout.q_2;
import androidx.compose.ui.layout.w_2;
import kotlin.Unit;

public final class ExpandBlock implements oj1.l_2 {
    public final k0.l3_2 layout;
    public final int index;
    public final w_2 placeable;
    public final int offset;
    public final q_2 scope;

    public ExpandBlock(
            k0.l3_2 layout,
            int dragX,
            w_2 placeable,
            int initialY,
            q_2 scope
    ) {
        this.layout = layout;
        // The fields carry different names from the constructor parameters: dragX is stored as
        // index and initialY as offset.
        this.index = dragX;
        this.placeable = placeable;
        this.offset = initialY;
        this.scope = scope;
    }

    @Override
    public final Object j(Object o) {
        w_2.a_2 placementScope = (w_2.a_2) o;
        oj1.p_2 expandHandler = this.layout.q;
        w_2 child = this.placeable;
        int childX = child.a_6;

        int xDelta = this.index - childX;
        // Example: index 500 and child.a_6 200 give xDelta 300; offset 100 and child.b 40 give
        // yDelta 60, packed as (300 << 32) | 60. Masking yDelta stops a negative value such as -1
        // from filling the high 32 bits.
        int yDelta = this.offset - child.b;

        // x in the high 32 bits, y in the low 32 bits
        long combined = ((long) xDelta << 32) | ((long) yDelta & 0xFFFFFFFFL);
        y3.m_2 constraints = new y3.m_2(combined);

        y3.n_2 layoutDir = this.scope.getLayoutDirection();
        Object rawResult = expandHandler.v(constraints, layoutDir);

        // layout.q must return a y3.k_2, or this cast throws ClassCastException.
        y3.k_2 offset = (y3.k_2) rawResult;
        long previousOffset = offset.a;

        w_2.a_2.v(placementScope, child, previousOffset);
        return Unit.INSTANCE;
    }
}
