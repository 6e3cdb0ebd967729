/*
 * Re-invokes BreakdownCharts.renderBreakdownItem with the item, click callback, BlockContext and
 * flags captured at construction. The incoming integer is only unboxed, which throws if it is
 * null.
 */
package app.ui.composables;

import blocks.BlockContext;

import breakdown.BreakdownItem;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRenderLambda implements oj1.p_2 {
    public final BreakdownItem renderer;
    public final oj1.l_2 onClick;
    public final BlockContext state;
    public final int flags;

    public ComposeRenderLambda(BreakdownItem renderer, oj1.l_2 onClick, BlockContext state, int flags) {
        this.renderer = renderer;
        this.onClick = onClick;
        this.state = state;
        this.flags = flags;
    }

    @Override // oj1.p_2
    public final Object v(Object obj, Object obj2) {
        n1.j_2 composer = (n1.j_2) obj;
        ((Integer) obj2).intValue();
        int flags = this.flags;
        // Bit 0 is set before updateChangedFlags, so flags 4 becomes 5 and flags that are already
        // odd stay unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        BreakdownCharts.renderBreakdownItem(this.renderer, this.onClick, this.state, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
