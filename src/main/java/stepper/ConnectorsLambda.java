/*
 * Replays StepperKt.connectors with the stored completion callable, step state, three int values
 * and flags whenever v is invoked with a composer.
 */
package stepper;


import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConnectorsLambda implements oj1.p_2 {
    public final oj1.a_2 isCompleted;
    public final StepperLambdaState stepState;
    public final int startColor;
    public final int endColor;
    public final int strokeWidth;
    public final int changed;

    public ConnectorsLambda(oj1.a_2 isCompleted, StepperLambdaState stepState, int startColor, int endColor, int strokeWidth, int changed) {
        this.isCompleted = isCompleted;
        this.stepState = stepState;
        this.startColor = startColor;
        this.endColor = endColor;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        n1.j_2 composer = (n1.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 0 of the stored flags, so 8 becomes 9, before updateChangedFlags converts them.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StepperKt.connectors(this.isCompleted, this.stepState, this.startColor, this.endColor, this.strokeWidth, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
