/*
 * Forwards a CaldaBexState, its intent executor and the stored UtilityType to
 * CaldaBexBlockKt.CaldaBexBlockContent, after casting the four arguments and rejecting a null
 * state or executor.
 */
package app.ui.composables;

import app.caldabex.CaldaBexState;

import energy.insights.UtilityType;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BreakdownBlockContent implements oj1.r_2 {
    public final UtilityType intentHandler;

    public BreakdownBlockContent(UtilityType utilityType) {
        this.intentHandler = utilityType;
    }

    @Override
    public final Object o(Object stateArg, Object executorArg, Object composerArg, Object changedArg) {
        CaldaBexState caldaBexState = (CaldaBexState) stateArg;
        oj1.l_2 intentExecutor = (oj1.l_2) executorArg;
        n1.j_2 composer = (n1.j_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(caldaBexState, "blockState");
        Intrinsics.checkNotNullParameter(intentExecutor, "intentExecutor");
        // The & 126 mask passes on bits 1 to 6 of the incoming flags only, so 127 arrives as 126.
        CaldaBexBlockKt.CaldaBexBlockContent(caldaBexState, intentExecutor, this.intentHandler, composer, intValue & 126);
        return Unit.INSTANCE;
    }
}
