/*
 * Captures onClick, modifier, enabled, interaction and shape for a call to s3_2.a and replays that
 * call whenever v runs. The composer is read from v's first argument, the second is ignored, and
 * index is passed last after the updated flags.
 */
package app.ui.generated;

import androidx.compose.ui.e_2;
import i0.h_2;
import app.functions2.j_2;
import oj1.a_2;
import oj1.p_2;
import v1.f_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SurfaceRunner implements p_2 {
    public final a_2 onClick;
    public final e_2 modifier;
    public final boolean enabled;
    public final h_2 interaction;
    public final f_2 shape;
    public final int flags;
    public final int index;

    public SurfaceRunner(a_2 onClick, e_2 modifier, boolean enabled, h_2 interaction, f_2 shape, int flags, int index) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interaction = interaction;
        this.shape = shape;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object v(Object arg0, Object arg1) {
        j_2 composer = (j_2) arg0;
        // Bit 0 of the flags is always forced on before updateChangedFlags is applied.
        int arg1$i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // v always returns Unit.INSTANCE, discarding any result of s3_2.a.
        s3_2.a(this.onClick, this.modifier, this.enabled, this.interaction, this.shape, composer, arg1$i, this.index);
        return Unit.INSTANCE;
    }
}
