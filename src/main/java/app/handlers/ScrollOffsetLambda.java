/*
 * Places content shifted by the scroll position. The current scroll value is clamped to the range
 * 0 to maxOffset and negated, then applied to x when horizontal or to y when vertical. For
 * example, value 150 with maxOffset 100 places at y -100 when vertical, and value -5 places at 0.
 */
package app.handlers;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ScrollOffsetLambda implements Function1 {
    public final ScrollLayoutNode scrollState;
    public final int maxOffset;
    public final androidx.compose.ui.layout.w_2 layoutScope;

    public ScrollOffsetLambda(ScrollLayoutNode scrollState,
            int maxOffset,
            androidx.compose.ui.layout.w_2 layoutScope) {
        this.scrollState = scrollState;
        this.maxOffset = maxOffset;
        this.layoutScope = layoutScope;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.w_2.a_2 placementScope = (androidx.compose.ui.layout.w_2.a_2) obj;

        ScrollLayoutNode scrollableState = this.scrollState;
        int value = scrollableState.scrollerState.valueState.getIntValue();
        // Negative scroll values are treated as 0, so content is never shifted in the positive
        // direction.
        if (value < 0) {
            value = 0;
        }

        int maxOffset = this.maxOffset;
        // Caps at maxOffset and negates: value 40 with maxOffset 100 gives -40.
        int offset = -(value > maxOffset ? maxOffset : value);
        boolean vertical = scrollableState.vertical;
        int x = vertical ? 0 : offset;
        int y = !vertical ? 0 : offset;
        // The placement flag is raised only around the placement call and lowered right after it.
        placementScope.a_6 = true;
        androidx.compose.ui.layout.w_2.a_2.x(
                placementScope,
                this.layoutScope,
                x,
                y);
        Unit unit = Unit.INSTANCE;
        placementScope.a_6 = false;
        return Unit.INSTANCE;
    }
}
