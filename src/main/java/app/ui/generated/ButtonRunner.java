/*
 * Captures the arguments of one u8_2.b call and replays that call whenever v is invoked. v takes
 * the composer from its first argument, ignores the second, forces bit 0 onto the stored flags,
 * runs them through RecomposeScopeImplKt.updateChangedFlags and passes index last, unchanged.
 * Every field is final and set only in the constructor, so repeated calls reuse the same captured
 * values.
 */
package app.ui.generated;

import androidx.compose.ui.e_2;
import app.handlers.c0_2;
import app.graphics.h2_2;
import i0.h_2;
import app.functions2.j_2;
import oj1.a_2;
import oj1.p_2;
import v1.f_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonRunner implements p_2 {
    public final a_2 onClick;
    public final e_2 modifier;
    public final boolean enabled;
    public final h2_2 style;
    public final long start;
    public final long end;
    public final c0_2 colors;
    public final float elevation;
    public final h_2 shape;
    public final f_2 border;
    public final int flags;
    public final int index;

    public ButtonRunner(a_2 onClick, e_2 modifier, boolean enabled, h2_2 style, long start, long end, c0_2 colors, float elevation, h_2 shape, f_2 border, int flags, int index) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.start = start;
        this.end = end;
        this.colors = colors;
        this.elevation = elevation;
        this.shape = shape;
        this.border = border;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object v(Object arg0, Object arg1) {
        j_2 composer = (j_2) arg0;
        // Bit 0 of the flags is always set before updateChangedFlags is applied.
        int arg1$i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The argument order must line up with u8_2.b: the captured values first, then the
        // composer, the updated flags and finally index.
        u8_2.b(this.onClick, this.modifier, this.enabled, this.style, this.start, this.end, this.colors, this.elevation, this.shape, this.border, composer, arg1$i, this.index);
        return Unit.INSTANCE;
    }
}
