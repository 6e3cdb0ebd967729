/*
 * Holds a banner block state, an intent executor and captured change flags so that v can re-run
 * ProductScreenContent.BlockContent with them when the composer calls back; the incoming change
 * value is unboxed and otherwise not read.
 */
package app.blockstate;

import app.banners.BannerState;
import app.functions2.j_2;
import oj1.l_2;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BlockStateInvoker implements p_2 {
    public final BannerState blockState;
    public final l_2 executor;
    public final int flags;

    public BlockStateInvoker(BannerState blockState, l_2 executor, int flags) {
        this.blockState = blockState;
        this.executor = executor;
        this.flags = flags;
    }

    @Override
    public final Object v(Object composer, Object changed) {
        j_2 composerScope = (j_2) composer;
        ((Integer) changed).intValue();
        // Setting bit 0 of the captured flags before updateChangedFlags makes the replayed call
        // recompose instead of being skipped.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ProductScreenContent.BlockContent(this.blockState, this.executor, composerScope, updatedFlags);
        return Unit.INSTANCE;
    }
}
