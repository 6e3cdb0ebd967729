/*
 * Reads the State's current value on each call and returns it as a boxed Float; the value must be
 * a Number, so an Integer 1 comes back as 1.0f.
 */
package app.ui.composables;

import androidx.compose.runtime.State;

public final class ProgressFloatProvider implements oj1.a_2 {
    public final State progressState;

    public ProgressFloatProvider(State progressState) {
        this.progressState = progressState;
    }

    @Override
    public final Object f() {
        return Float.valueOf(((Number) this.progressState.getValue()).floatValue());
    }
}
