/*
 * Runs the captured function in one of three ways chosen by mode, casting it to Function0 for
 * modes 0 and 1 and to Function1 otherwise. A function that does not fit its mode throws
 * ClassCastException.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueLambda implements Function0 {
    public final int mode;

    public final app.core.Function function;
    public ValueLambda(app.core.Function function, int mode) {
        this.mode = mode;
        this.function = function;
    }
    @Override
    public Object invoke() {
        switch (this.mode) {
        case 0: {
            // clamps the supplied value to [0, 1]
            float floatValue = ((Number) ((Function0) this.function).invoke()).floatValue();
            // A supplied -0.3 yields 0, 1.7 yields 1, and 0.4 is returned unchanged.
            float f = 0.0F;
            if (floatValue < 0.0F) {
                floatValue = 0.0F;
            }
            if (floatValue > 1.0F) {
                f = 1.0F;
            } else {
                f = floatValue;
            }
            return f;
        }
        case 1: {
            ((Function0) this.function).invoke();
            return Unit.INSTANCE;
        }
        default: {
            ((Function1) this.function).invoke(new app.events.Event.Flag(true));
            return Unit.INSTANCE;
        }
        }
    }
}
