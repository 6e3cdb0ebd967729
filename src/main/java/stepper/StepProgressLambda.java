/*
 * Zero-argument callable with two modes set at construction: mode 0 compares two step states, and
 * any other mode calls v on a stored action with the first and second parts of an InsuranceState,
 * then returns Unit.
 */
package stepper;

import insurance.InsuranceState;

import stepper.state.StepState;

import kotlin.Unit;

public final class StepProgressLambda implements oj1.a_2 {
    public final int mode;
    public final Object target;
    public final Object argument;

    public StepProgressLambda(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object f() {
        switch (this.mode) {
            case 0: {
                StepState state = (StepState) this.target;
                StepState otherState = (StepState) this.argument;
                StepState finished = StepState.FINISHED;
                // True when both states are CURRENT or FINISHED in any mix, such as FINISHED with
                // CURRENT; any other value in either field, or null, gives false.
                return (otherState == finished || otherState == StepState.CURRENT) && (state == StepState.CURRENT || state == finished);
            }
            default: {
                oj1.p_2 action = (oj1.p_2) this.target;
                InsuranceState insuranceState = (InsuranceState) this.argument;
                action.v(insuranceState.first, insuranceState.second);
                return Unit.INSTANCE;
            }
        }
    }
}
