/*
 * Replays measurePolicy.a with the captured modifier, weight and alignment and the composer given
 * to v. It uses a fixed flag word, not one taken from the constructor.
 */
package app.ui.generated;

import androidx.compose.ui.e_2;
import app.ui.generated.j9_2;
import app.functions2.j_2;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifiedContentInvoker implements p_2 {
    public final j9_2 measurePolicy;
    public final e_2 modifier;
    public final float weight;
    public final long alignment;

    public ModifiedContentInvoker(j9_2 measurePolicy, e_2 modifier, float weight, long alignment, int changed) {
        super();
        this.measurePolicy = measurePolicy;
        this.modifier = modifier;
        this.weight = weight;
        this.alignment = alignment;
    }

    @Override
    public final Object v(Object composerArg, Object changed) {
        j_2 composer = (j_2) composerArg;
        // In binary, 3073 is 110000000001, which sets bit 0 together with bits 10 and 11. The
        // changed int given to the constructor is not kept.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
        this.measurePolicy.a(this.modifier, this.weight, this.alignment, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
