package app.ui.composables;


import energy.insights.UtilityType;

import navigation2.ReturnFlow;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConfigComposable implements oj1.p_2 {
    public final UtilityType callbacks;
    public final ReturnFlow uiState;

    /**
     * The flags argument is not stored. The call below always passes the constant 1 through
     * updateChangedFlags, so the caller's flags have no effect.
     */
    public ConfigComposable(ReturnFlow returnFlow, UtilityType utilityType, int flags) {
        this.uiState = returnFlow;
        this.callbacks = utilityType;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        n1.j_2 composer = (n1.j_2) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CaldaBexBlockKt.ComparisonBlock(this.uiState, this.callbacks, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
