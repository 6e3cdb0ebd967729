/*
 * Replays StepperKt.leftConnector with the stored pair of step states, the two int colour values,
 * stroke width and flags each time v runs with a composer.
 */
package stepper;


import stepper.state.StepState;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LeftConnectorLambda implements oj1.p_2 {
    public final StepState leftState;
    public final StepState rightState;
    public final int startColor;
    public final int endColor;
    public final int strokeWidth;
    public final int changed;

    public LeftConnectorLambda(StepState leftState, StepState rightState, int startColor, int endColor, int strokeWidth, int changed) {
        this.leftState = leftState;
        this.rightState = rightState;
        this.startColor = startColor;
        this.endColor = endColor;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        n1.j_2 composer = (n1.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set first, so stored flags 0 become 1 and odd values stay the same.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StepperKt.leftConnector(this.leftState, this.rightState, this.startColor, this.endColor, this.strokeWidth, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
