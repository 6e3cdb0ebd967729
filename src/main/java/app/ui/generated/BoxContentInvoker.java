/*
 * Captures the arguments of one measurePolicy.b call and replays that call each time v runs with a
 * composer, returning Unit. The second argument of v is ignored.
 */
package app.ui.generated;

import androidx.compose.ui.e_2;
import app.ui.generated.j9_2;
import app.functions2.j_2;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BoxContentInvoker implements p_2 {
    public final j9_2 measurePolicy;
    public final e_2 modifier;
    public final float weight;
    public final long alignment;
    public final int flags;
    public final int changedFlags;

    public BoxContentInvoker(j9_2 measurePolicy, e_2 modifier, float weight, long alignment, int flags, int changedFlags) {
        this.measurePolicy = measurePolicy;
        this.modifier = modifier;
        this.weight = weight;
        this.alignment = alignment;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object v(Object composerArg, Object changed) {
        // The first argument must be a j_2, or the cast throws.
        j_2 composer = (j_2) composerArg;
        // Bit 0 goes on flags before updateChangedFlags; changedFlags is passed on unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The argument order is modifier, weight, alignment, composer, then the two flag words.
        // The two words are both int, so swapping them would still compile.
        this.measurePolicy.b(this.modifier, this.weight, this.alignment, composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
