/*
 * Reports true only when the previous step is FINISHED and this step is CURRENT or FINISHED; every
 * other combination, including a null state, gives false.
 */
package stepper;

import stepper.state.StepState;

public final class StepCompletedLambda implements oj1.a_2 {
    public final StepState state;
    public final StepState previousState;

    public StepCompletedLambda(StepState state, StepState previousState) {
        this.state = state;
        this.previousState = previousState;
    }

    @Override
    public final Object f() {
        return Boolean.valueOf(this.previousState == StepState.FINISHED && (this.state == StepState.CURRENT || this.state == StepState.FINISHED));
    }
}
