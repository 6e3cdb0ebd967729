/*
 * Chooses what to render from a CommodityOverviewState: Content goes to
 * BreakdownScreens.renderBreakdownRow, Loading renders nothing, and any other state ends by
 * throwing the Throwable that z9_2.b returns.
 */
package app.ui.composables;

import app.commodity.overview.CommodityOverviewState;

import app.ui.generated.z9_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BlockStateContent implements oj1.r_2 {
    @Override
    public final Object o(Object stateArg, Object executorArg, Object composerArg, Object changedArg) {
        CommodityOverviewState commodityOverviewState = (CommodityOverviewState) stateArg;
        oj1.l_2 intentExecutor = (oj1.l_2) executorArg;
        n1.j_2 composer = (n1.j_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(commodityOverviewState, "blockState");
        Intrinsics.checkNotNullParameter(intentExecutor, "$unused$var$");
        if (commodityOverviewState instanceof CommodityOverviewState.Content) {
            composer.O(-1360253462);
            // (intValue & 14) | 0 keeps only bits 1 to 3 of the incoming flags; 15 becomes 14 and
            // 1 becomes 0.
            BreakdownScreens.renderBreakdownRow((CommodityOverviewState.Content) commodityOverviewState, composer, (intValue & 14) | 0);
            composer.I();
        } else if (commodityOverviewState instanceof CommodityOverviewState.Loading) {
            // Each branch passes O its own constant and then calls I, so the Loading branch makes
            // the same call pair with nothing between.
            composer.O(-1360133244);
            composer.I();
        } else {
            throw z9_2.b(composer, -43881177);
        }
        return Unit.INSTANCE;
    }
}
