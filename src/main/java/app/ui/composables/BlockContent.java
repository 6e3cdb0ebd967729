/*
 * Adapts a four-argument call into BreakdownCharts.renderEnergyBreakdown: it casts state, intent
 * executor, composer and integer flags to their types, rejects a null state or executor, and adds
 * the stored UtilityType.
 */
package app.ui.composables;

import energy.insights.UtilityType;

import usage2.UsageState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BlockContent implements oj1.r_2 {
    public final UtilityType handler;

    public BlockContent(UtilityType utilityType) {
        this.handler = utilityType;
    }

    @Override
    public final Object o(Object stateArg, Object executorArg, Object composerArg, Object changedArg) {
        UsageState usageState = (UsageState) stateArg;
        oj1.l_2 intentExecutor = (oj1.l_2) executorArg;
        n1.j_2 composer = (n1.j_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(usageState, "blockState");
        Intrinsics.checkNotNullParameter(intentExecutor, "intentExecutor");
        // Masking with 126 keeps only bits 1 to 6 of the incoming flags; 5 becomes 4 and 255
        // becomes 126.
        BreakdownCharts.renderEnergyBreakdown(usageState, intentExecutor, this.handler, composer, intValue & 126);
        return Unit.INSTANCE;
    }
}
