/*
 * Replays StepperKt.rightConnector with the stored pair of step states, two int values and flags
 * each time v runs with a composer; unlike the left variant it carries no stroke width.
 */
package stepper;


import stepper.state.StepState;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RightConnectorLambda implements oj1.p_2 {
    public final StepState leftState;
    public final StepState rightState;
    public final int startColor;
    public final int endColor;
    public final int changed;

    public RightConnectorLambda(StepState leftState, StepState rightState, int startColor, int endColor, int changed) {
        this.leftState = leftState;
        this.rightState = rightState;
        this.startColor = startColor;
        this.endColor = endColor;
        this.changed = changed;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        n1.j_2 composer = (n1.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 0 of the stored flags, so 12 becomes 13, before updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StepperKt.rightConnector(this.leftState, this.rightState, this.startColor, this.endColor, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
