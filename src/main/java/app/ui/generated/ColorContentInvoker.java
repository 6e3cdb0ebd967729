/*
 * Replays n6_2.b with the captured modifier and two long values each time v runs, using the
 * composer passed as the first argument. The changed int given to the constructor is not kept.
 */
package app.ui.generated;

import androidx.compose.ui.e_2;
import app.ui.generated.n6_2;
import app.functions2.j_2;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ColorContentInvoker implements p_2 {
    public final e_2 modifier;
    public final long color;
    public final long shape;

    public ColorContentInvoker(e_2 modifier, long color, long shape, int changed) {
        super();
        this.modifier = modifier;
        this.color = color;
        this.shape = shape;
    }

    @Override
    public final Object v(Object composerArg, Object changed) {
        j_2 composer = (j_2) composerArg;
        // The flag word is the constant 1, so only bit 0 is set before updateChangedFlags,
        // whatever the caller passed in.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        n6_2.b(this.modifier, this.color, this.shape, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
