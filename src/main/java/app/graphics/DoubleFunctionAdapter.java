/*
 * Adapts an l_2 to DoubleUnaryOperator: each input is boxed and passed to j, and the result must
 * be a Number, which is converted to double.
 */
package app.graphics;

import java.util.function.DoubleUnaryOperator;
import oj1.l_2;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final l_2 function;

    public DoubleFunctionAdapter(l_2 function) {
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double value) {
        return ((Number) this.function.j(value)).doubleValue();
    }
}
