/*
 * Replays StepperKt.stepperRow with the stored view state, two int values, click callback and
 * flags each time v runs with a composer.
 */
package stepper;


import stepper.state.StepViewState;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StepperRowLambda implements oj1.p_2 {
    public final StepViewState viewState;
    public final int stepIndex;
    public final int stepCount;
    public final oj1.l_2 onClick;
    public final int changed;

    public StepperRowLambda(StepViewState viewState, int stepIndex, int stepCount, oj1.l_2 onClick, int changed) {
        this.viewState = viewState;
        this.stepIndex = stepIndex;
        this.stepCount = stepCount;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        n1.j_2 composer = (n1.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set before conversion, so stored flags 6 become 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StepperKt.stepperRow(this.viewState, this.stepIndex, this.stepCount, this.onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
