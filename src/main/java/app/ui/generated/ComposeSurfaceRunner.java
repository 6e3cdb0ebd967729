/*
 * Captures the arguments of a u8_2.a call and replays it whenever v is invoked, taking the
 * composer from v's first argument and ignoring the second. The stored flags go through
 * RecomposeScopeImplKt.updateChangedFlags with bit 0 set, while index is passed last and
 * untouched.
 */
package app.ui.generated;

import androidx.compose.ui.e_2;
import app.handlers.c0_2;
import app.graphics.h2_2;
import app.functions2.j_2;
import oj1.p_2;
import v1.f_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeSurfaceRunner implements p_2 {
    public final e_2 modifier;
    public final h2_2 style;
    public final long start;
    public final long end;
    public final c0_2 colors;
    public final float elevation;
    public final f_2 shape;
    public final int flags;
    public final int index;

    public ComposeSurfaceRunner(e_2 modifier, h2_2 style, long start, long end, c0_2 colors, float elevation, f_2 shape, int flags, int index) {
        this.modifier = modifier;
        this.style = style;
        this.start = start;
        this.end = end;
        this.colors = colors;
        this.elevation = elevation;
        this.shape = shape;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object v(Object arg0, Object arg1) {
        j_2 composer = (j_2) arg0;
        // Bit 0 of the flags is always set before updateChangedFlags is applied.
        int arg1$i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // start and end are forwarded as the raw long values given to the constructor; nothing is
        // unpacked here.
        u8_2.a(this.modifier, this.style, this.start, this.end, this.colors, this.elevation, this.shape, composer, arg1$i, this.index);
        return Unit.INSTANCE;
    }
}
