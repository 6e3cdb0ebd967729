/*
 * Adapts a four-argument callback to Blocks.renderBlock, passing the block state, intent executor
 * and composer from the call and the BlockContext captured at construction.
 */
package app.ui.composables;

import blocks.BlockContext;

import blockstate.BlockState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BlockStateRenderer implements oj1.r_2 {
    public final BlockContext state;

    public BlockStateRenderer(BlockContext state) {
        this.state = state;
    }

    @Override // oj1.r_2
    public final Object o(Object obj, Object obj2, Object obj3, Object obj4) {
        BlockState blockState = (BlockState) obj;
        oj1.l_2 intentExecutor = (oj1.l_2) obj2;
        n1.j_2 composer = (n1.j_2) obj3;
        int changed = (Integer) obj4;
        Intrinsics.checkNotNullParameter(blockState, "blockState");
        Intrinsics.checkNotNullParameter(intentExecutor, "intentExecutor");
        // changed & 126 keeps bits 1 to 6 and clears bit 0 and every higher bit; for example 511
        // becomes 126 and 7 becomes 6.
        Blocks.renderBlock(blockState, intentExecutor, this.state, composer, changed & 126);
        return Unit.INSTANCE;
    }
}
