/*
 * Re-runs TipsSection.renderTipsBlock with the tips block, click callback and flags captured at
 * construction, for use as a two-argument composable callback.
 */
package app.ui.composables;


import tips.TipsBlock;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeWrapper2 implements oj1.p_2 {
    public final TipsBlock model;
    public final oj1.l_2 onClick;
    public final int flags;

    public ComposeWrapper2(TipsBlock model, oj1.l_2 onClick, int flags) {
        this.model = model;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // oj1.p_2
    public final Object v(Object obj, Object obj2) {
        n1.j_2 composer = (n1.j_2) obj;
        ((Integer) obj2).intValue();
        // The incoming integer is only unboxed. updateChangedFlags receives the captured flags
        // with bit 0 set, so 2 becomes 3.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TipsSection.renderTipsBlock(this.model, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
