/*
 * Replays n4_2.a with five captured values and the composer given to v, returning Unit. The flag
 * word is a fixed constant instead of a stored field, so the changed int given to the constructor
 * has no effect on the call.
 */
package app.ui.generated;

import androidx.compose.ui.e_2;
import app.callbacks3.z0_2;
import app.handlers.q2_2;
import app.ui.generated.n4_2;
import app.functions2.j_2;
import app.functions2.s1_2;
import oj1.p_2;
import v1.f_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ColumnContentInvoker implements p_2 {
    public final z0_2 state;
    public final s1_2 scrollState;
    public final q2_2 flingBehavior;
    public final e_2 modifier;
    public final f_2 content;

    public ColumnContentInvoker(z0_2 state, s1_2 scrollState, q2_2 flingBehavior, e_2 modifier, f_2 content, int changed) {
        this.state = state;
        this.scrollState = scrollState;
        this.flingBehavior = flingBehavior;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object v(Object composerArg, Object changed) {
        j_2 composer = (j_2) composerArg;
        // In binary, 49 is 110001, which sets bit 0 together with bits 4 and 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        n4_2.a(this.state, this.scrollState, this.flingBehavior, this.modifier, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
