/*
 * Forwards two Float arguments to onChange.a, then stores the first one in field a of floatHolder
 * and returns Unit.
 */
package app.ui.generated;

import app.ui.generated.a_2;
import oj1.p_2;
import pj1.a0_2;
import kotlin.Unit;

public final class FloatChangeHandler implements p_2 {
    public final a_2 onChange;
    public final a0_2 floatHolder;

    public FloatChangeHandler(a_2 onChange, a0_2 floatHolder) {
        this.onChange = onChange;
        this.floatHolder = floatHolder;
    }

    @Override
    public final Object v(Object first, Object second) {
        float firstValue = (Float) first;
        float secondValue = (Float) second;
        this.onChange.a(firstValue, secondValue);
        // This store runs only after onChange.a has returned, so if the callback throws, a keeps
        // its previous value.
        this.floatHolder.a = firstValue;
        return Unit.INSTANCE;
    }
}
