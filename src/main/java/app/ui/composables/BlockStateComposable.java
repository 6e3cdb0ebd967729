/*
 * Calls BreakdownScreens.renderBreakdownRow with the content and flags captured at construction
 * and the composer given to v.
 */
package app.ui.composables;

import app.commodity.overview.CommodityOverviewState;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BlockStateComposable implements oj1.p_2 {
    public final CommodityOverviewState.Content breakdown;
    public final int flags;

    public BlockStateComposable(CommodityOverviewState.Content content, int flags) {
        this.breakdown = content;
        this.flags = flags;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        n1.j_2 composer = (n1.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set before updateChangedFlags, so stored flags 6 arrive there as 7 and 0 as 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        BreakdownScreens.renderBreakdownRow(this.breakdown, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
