/*
 * Places one child by forwarding the placement scope, placeable, alignment, current layout
 * direction, both offsets and state.a to k0.k_2.b.
 */
package ui.layout.lambda;

import androidx.compose.ui.layout.q_2;
import androidx.compose.ui.layout.w_2;
import kotlin.Unit;

public final class LayoutBlock implements oj1.l_2 {
    public final w_2 placeable;
    public final x2.b0_2 alignment;
    public final q_2 scope;
    public final int offsetX;
    public final int offsetY;
    public final k0.n_2 state;

    public LayoutBlock(
            w_2 placeable,
            x2.b0_2 alignment,
            q_2 scope,
            int offsetX,
            int offsetY,
            k0.n_2 state
    ) {
        this.placeable = placeable;
        this.alignment = alignment;
        this.scope = scope;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.state = state;
    }

    @Override
    public final Object j(Object o) {
        w_2.a_2 providerScope = (w_2.a_2) o;
        // The direction is read from the scope each time the block runs, not captured at
        // construction.
        y3.n_2 direction = scope.getLayoutDirection();
        z1.d_2 alignArea = this.state.a;

        k0.k_2.b(
                providerScope,
                placeable,
                alignment,
                direction,
                offsetX,
                offsetY,
                alignArea
        );

        return Unit.INSTANCE;
    }
}
