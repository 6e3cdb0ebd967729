/*
 * Callback that writes each Integer it receives into the captured MutableState and returns Unit;
 * intValue makes a null argument throw before the write.
 */
package stepper;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class IntStateSetter implements oj1.l_2 {
    public final MutableState state;

    public IntStateSetter(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object j(Object value) {
        Integer integer = (Integer) value;
        integer.intValue();
        this.state.setValue(integer);
        return Unit.INSTANCE;
    }
}
