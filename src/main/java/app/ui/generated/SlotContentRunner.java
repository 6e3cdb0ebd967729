package app.ui.generated;

import androidx.compose.ui.e_2;
import app.functions2.j_2;
import oj1.p_2;
import oj1.q_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda that re-runs the t7_2.a call with the captured arguments, handing over the
 * composer given as the first argument; the second argument is not read.
 */
public final class SlotContentRunner implements p_2 {
    public final l7_2 content;
    public final e_2 modifier;
    public final q_2 onClick;
    public final int flags;

    public SlotContentRunner(l7_2 content, e_2 modifier, q_2 onClick, int flags) {
        this.content = content;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object v(Object arg0, Object arg1) {
        j_2 composer = (j_2) arg0;
        // Bit 0 of the flags is always forced on before updateChangedFlags is applied, so the value passed is
        // never built from flags with bit 0 clear.
        int arg1$i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        t7_2.a(this.content, this.modifier, this.onClick, composer, arg1$i);
        return Unit.INSTANCE;
    }
}
