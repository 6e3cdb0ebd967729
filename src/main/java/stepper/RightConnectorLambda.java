package stepper;

import textutil.t1_2;

import stepper.state.StepState;

import kotlin.Unit;

/**
 * Re-invokes rightConnector with the captured states and colors when recomposed.
 */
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
        // Forcing bit 0 makes the restarted composable run rather than skip.
        int updatedChanged = t1_2.b(this.changed | 1);
        StepperKt.rightConnector(this.leftState, this.rightState, this.startColor, this.endColor, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
