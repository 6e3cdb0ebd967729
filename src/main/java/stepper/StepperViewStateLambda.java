/*
 * Replays StepperKt.stepper with the stored view state, modifier and flags whenever v runs with a
 * composer.
 */
package stepper;


import stepper.state.StepperViewState;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StepperViewStateLambda implements oj1.p_2 {
    public final StepperViewState viewState;
    public final androidx.compose.ui.e_2 modifier;
    public final int changed;

    public StepperViewStateLambda(StepperViewState viewState, androidx.compose.ui.e_2 modifier, int changed) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        n1.j_2 composer = (n1.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on, so stored flags 0 become 1.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StepperKt.stepper(this.viewState, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
