/*
 * Replays q3_2.a with the captured content, modifier, shape, two long values and border, passing
 * the composer given to v and returning Unit. The changed int given to the constructor is not
 * kept.
 */
package app.ui.generated;

import androidx.compose.ui.e_2;
import app.ui.generated.j1_2;
import app.ui.generated.q3_2;
import app.graphics.h2_2;
import app.functions2.j_2;
import oj1.a_2;
import oj1.p_2;
import v1.f_2;
import app.buffer.b_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class NestedContentInvoker implements p_2 {
    public final a_2 content;
    public final e_2 modifier;
    public final h2_2 shape;
    public final long color;
    public final long elevation;
    public final j1_2 border;

    public NestedContentInvoker(a_2 content, e_2 modifier, h2_2 shape, long color, long elevation, j1_2 border, int changed) {
        super();
        f_2 defaultContent = b_2.a_6;
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.border = border;
    }

    @Override
    public final Object v(Object composerArg, Object changed) {
        f_2 defaultContent = b_2.a_6;
        j_2 composer = (j_2) composerArg;
        // The constant 7 sets bits 0, 1 and 2 of the flag word before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        q3_2.a(this.content, this.modifier, this.shape, this.color, this.elevation, this.border, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
