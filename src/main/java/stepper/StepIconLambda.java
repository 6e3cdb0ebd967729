/*
 * Replays one of two composables chosen by mode: mode 0 draws StepperKt.stepIcon for a stored
 * StepState, and any other mode calls SharedComposables.content with a stored callback.
 */
package stepper;


import shared.SharedComposables;

import stepper.state.StepState;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StepIconLambda implements oj1.p_2 {
    public final int mode;
    /**
     * Holds a StepState for mode 0 and a callback otherwise; v casts it by mode, so a mismatched
     * pair throws ClassCastException.
     */
    public final Object state;

    public StepIconLambda(Object state, int changed, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                StepState stepState = (StepState) this.state;
                n1.j_2 composer = (n1.j_2) composerArg;
                ((Integer) changedArg).getClass();
                // In both branches the flags are derived from the fixed value 1.
                StepperKt.stepIcon(stepState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                oj1.l_2 callback = (oj1.l_2) this.state;
                n1.j_2 composer = (n1.j_2) composerArg;
                ((Integer) changedArg).getClass();
                SharedComposables.content(callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
