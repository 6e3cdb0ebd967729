/*
 * Replays one of two screen calls on v, chosen by kind: 0 passes an OrderFlow to
 * BreakdownScreens.renderBreakdownScreen, any other value passes a ScreenState to
 * ScreenStateContentKt.ScreenStateContent. The target is stored as Object, so it must match the
 * type the chosen branch casts to.
 */
package app.ui.composables;

import app.screen4.ScreenState;


import navigation2.OrderFlow;

import screens.ScreenStateContentKt;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchComposable implements oj1.p_2 {
    public final int kind;
    public final Object target;

    /**
     * Arguments run target, flags, then kind; swapping the two ints changes the branch, so new
     * SwitchComposable(state, 0, 1) takes the ScreenState branch.
     */
    public SwitchComposable(Object target, int flags, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                OrderFlow orderFlow = (OrderFlow) this.target;
                n1.j_2 composer = (n1.j_2) composerArg;
                ((Integer) changedArg).getClass();
                // Both branches ignore the incoming and constructor flags and pass the constant 1
                // through updateChangedFlags.
                BreakdownScreens.renderBreakdownScreen(orderFlow, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ScreenState screenState = (ScreenState) this.target;
                n1.j_2 composer2 = (n1.j_2) composerArg;
                ((Integer) changedArg).getClass();
                ScreenStateContentKt.ScreenStateContent(screenState, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
