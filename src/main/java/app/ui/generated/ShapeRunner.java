/*
 * Replays a call to r1_2.a with the captured modifier, width, start and end whenever v runs,
 * taking the composer from v's first argument and ignoring the second.
 */
package app.ui.generated;

import androidx.compose.ui.e_2;
import app.functions2.j_2;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ShapeRunner implements p_2 {
    public final e_2 modifier;
    public final long width;
    public final float start;
    public final float end;
    public final int flags;
    public final int index;

    public ShapeRunner(e_2 modifier, long width, float start, float end, int flags, int index) {
        this.modifier = modifier;
        this.width = width;
        this.start = start;
        this.end = end;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object v(Object arg0, Object arg1) {
        j_2 composer = (j_2) arg0;
        // Bit 0 is forced on before updateChangedFlags; index then follows the result unchanged as
        // the last argument.
        int arg1$i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        r1_2.a(this.modifier, this.width, this.start, this.end, composer, arg1$i, this.index);
        return Unit.INSTANCE;
    }
}
