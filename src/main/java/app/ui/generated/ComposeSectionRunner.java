/*
 * Stores the arguments for a call to r5_2.a and repeats that call each time v runs, using the
 * first argument of v as the composer and ignoring the second. Unlike the runners that also
 * forward an index, this one passes only the flag value after the composer, so r5_2.a ends with
 * the composer and one int. The header, body, footer and empty slots are held as p_2 instances and
 * forwarded without being invoked here.
 */
package app.ui.generated;

import androidx.compose.ui.e_2;
import ui.layout.lambda.a2_2;
import app.functions2.j_2;
import oj1.l_2;
import oj1.p_2;
import oj1.q_2;
import v1.f_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeSectionRunner implements p_2 {
    public final e_2 modifier;
    public final p_2 header;
    public final q_2 arrangement;
    public final p_2 body;
    public final p_2 footer;
    public final p_2 empty;
    public final boolean expanded;
    public final float spacing;
    public final l_2 onChange;
    public final f_2 shape;
    public final a2_2 colors;
    public final int flags;

    public ComposeSectionRunner(e_2 modifier, p_2 header, q_2 arrangement, p_2 body, p_2 footer, p_2 empty, boolean expanded, float spacing, l_2 onChange, f_2 shape, a2_2 colors, int flags) {
        this.modifier = modifier;
        this.header = header;
        this.arrangement = arrangement;
        this.body = body;
        this.footer = footer;
        this.empty = empty;
        this.expanded = expanded;
        this.spacing = spacing;
        this.onChange = onChange;
        this.shape = shape;
        this.colors = colors;
        this.flags = flags;
    }

    /**
     * v always returns Unit.INSTANCE, discarding any result of r5_2.a.
     */
    @Override
    public final Object v(Object arg0, Object arg1) {
        j_2 composer = (j_2) arg0;
        // Bit 0 of the flags is always set before updateChangedFlags is applied; the result is passed as the
        // argument right after the composer.
        int arg1$i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        r5_2.a(this.modifier, this.header, this.arrangement, this.body, this.footer, this.empty, this.expanded, this.spacing, this.onChange, this.shape, this.colors, composer, arg1$i);
        return Unit.INSTANCE;
    }
}
