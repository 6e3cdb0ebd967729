/*
 * Replays n6_2.a with the captured modifier, color, alpha, size and three flag words, passing the
 * composer given to v and returning Unit.
 */
package app.ui.generated;

import androidx.compose.ui.e_2;
import app.ui.generated.n6_2;
import app.functions2.j_2;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SpacedContentInvoker implements p_2 {
    public final e_2 modifier;
    public final long color;
    public final float alpha;
    public final long size;
    public final int flags;
    public final int changedFlags;
    public final int defaultFlags;

    public SpacedContentInvoker(e_2 modifier, long color, float alpha, long size, int flags, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.color = color;
        this.alpha = alpha;
        this.size = size;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object v(Object composerArg, Object changed) {
        j_2 composer = (j_2) composerArg;
        // Here it is changedFlags, not flags, that gets bit 0 and goes through updateChangedFlags; flags
        // itself is passed on as it is.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // flags takes the fifth slot, ahead of composer. The adjusted word comes right after
        // composer, and defaultFlags goes last.
        n6_2.a(this.modifier, this.color, this.alpha, this.size, this.flags, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
