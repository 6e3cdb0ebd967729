/*
 * Re-invokes SavingsSection.renderSavingItem with the saving item, click callback and BlockContext
 * captured at construction, so it can be called again with the composer it is given.
 */
package app.ui.composables;

import blocks.BlockContext;


import savings.SavingItem;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRenderLambda2 implements oj1.p_2 {
    public final SavingItem model;
    public final oj1.l_2 onClick;
    public final BlockContext state;
    public final int flags;

    public ComposeRenderLambda2(SavingItem model, oj1.l_2 onClick, BlockContext state, int flags) {
        this.model = model;
        this.onClick = onClick;
        this.state = state;
        this.flags = flags;
    }

    @Override // oj1.p_2
    public final Object v(Object obj, Object obj2) {
        n1.j_2 composer = (n1.j_2) obj;
        ((Integer) obj2).intValue();
        int flags = this.flags;
        // flags | 1 sets bit 0 before updateChangedFlags, so 0 becomes 1 and 6 becomes 7. The
        // incoming integer is only unboxed and is not used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        SavingsSection.renderSavingItem(this.model, this.onClick, this.state, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
