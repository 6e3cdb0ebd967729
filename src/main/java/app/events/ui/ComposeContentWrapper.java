/*
 * Adapts one of two composable calls to the two-argument v interface, chosen by kind: kind 0 draws
 * the accessibility description section from an AccessibilityDetailsViewState, and any other kind
 * draws the EvmeDor body from an EvmeDorState, each with the stored action callback.
 */
package app.events.ui;

import evmedor.EvmeDorState;

import app.ui.lambdas.EvmeDorScreenKt;


import app.openinghours.AccessibilityDetailsViewState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeContentWrapper implements oj1.p_2 {
    public final int kind;
    public final Object state;
    public final oj1.l_2 onAction;
    public final int changed;

    public ComposeContentWrapper(Object obj, oj1.l_2 function1, int i, int i2) {
        this.kind = i2;
        this.state = obj;
        this.onAction = function1;
        this.changed = i;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument is cast to n1.j_2 and the second is ignored; changed | 1
                // forces the low bit before updateChangedFlags, so a stored 4 is passed on as
                // updateChangedFlags(5).
                StoreInfoComposablesKt.descriptionSection((AccessibilityDetailsViewState) this.state, this.onAction, (n1.j_2) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                EvmeDorScreenKt.EvmeDorBody((EvmeDorState) this.state, this.onAction, (n1.j_2) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
