/*
 * Returns 0 for Ltr and the input, rounded, for any other direction.
 */
package ui.layout.lambda;

public final class RoundedOffsetCalculator implements oj1.p_2 {
    @Override
    public final Object v(Object value, Object layoutDirection) {
        int intValue = (Integer) value;
        y3.n_2 direction = (y3.n_2) layoutDirection;
        // factor is 0 for left-to-right and 2 otherwise
        int sign = direction == y3.n_2.Ltr ? 1 : -1;
        float factor = sign * -1 + 1;
        // Example: 7 with a non-Ltr direction gives 7 / 2.0 * 2 = 7.0, so 7 is returned.
        return Math.round(intValue / 2.0f * factor);
    }
}
