/*
 * Wraps an l_2 as a DoubleUnaryOperator by boxing each input for j and converting the returned
 * Number to double; a non-Number result throws ClassCastException.
 */
package app.graphics;

import java.util.function.DoubleUnaryOperator;
import oj1.l_2;

public final class DoubleUnaryAdapter implements DoubleUnaryOperator {
    public final l_2 function;

    public DoubleUnaryAdapter(l_2 function) {
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double value) {
        return ((Number) this.function.j(value)).doubleValue();
    }
}
