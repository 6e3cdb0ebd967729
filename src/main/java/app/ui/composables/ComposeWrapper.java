/*
 * Re-runs TipsSection.renderTips with the content callback and flags captured at construction.
 */
package app.ui.composables;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeWrapper implements oj1.p_2 {
    public final oj1.l_2 content;
    public final int flags;

    /**
     * The constructor takes flags first and content second, the reverse of the field order.
     */
    public ComposeWrapper(int flags, oj1.l_2 content) {
        this.content = content;
        this.flags = flags;
    }

    @Override // oj1.p_2
    public final Object v(Object obj, Object obj2) {
        n1.j_2 composer = (n1.j_2) obj;
        ((Integer) obj2).intValue();
        // Only the captured flags are used, with bit 0 set first, so 8 becomes 9 before
        // updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TipsSection.renderTips(this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
