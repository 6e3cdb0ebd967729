/*
 * Replays StepperKt.step with the stored view state, three int values and click callback when v
 * runs with a composer.
 */
package stepper;


import stepper.state.StepViewState;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StepperLambda implements oj1.p_2 {
    public final StepViewState viewState;
    public final int stepIndex;
    public final int stepCount;
    public final int selectedIndex;
    public final oj1.l_2 onClick;

    public StepperLambda(StepViewState viewState, int stepIndex, int stepCount, int selectedIndex, oj1.l_2 onClick, int changed) {
        this.viewState = viewState;
        this.stepIndex = stepIndex;
        this.stepCount = stepCount;
        this.selectedIndex = selectedIndex;
        this.onClick = onClick;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        n1.j_2 composer = (n1.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed on always derive from the fixed value 7, whatever the second argument
        // of v holds.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(7);
        StepperKt.step(this.viewState, this.stepIndex, this.stepCount, this.selectedIndex, this.onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
