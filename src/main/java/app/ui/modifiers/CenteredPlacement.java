/*
 * Measures the single child with the incoming constraints, then passes the child's a_6 and b,
 * together with a PlaceAtOffset block, to scope.P and returns the result.
 */
package app.ui.modifiers;

import app.functional.c0_2;

import androidx.compose.ui.layout.q_2;
import androidx.compose.ui.layout.w_2;

import kotlin.jvm.functions.Function3;

import x2.b0_2;

import app.layout.util.b_2;

public final class CenteredPlacement implements Function3 {
    public final long constraintSize;

    public CenteredPlacement(long constraintSize) {
        this.constraintSize = constraintSize;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        q_2 scope = (q_2) o;
        b0_2 measurable = (b0_2) o1;
        b_2 constraints = (b_2) o2;
        w_2 placeable = measurable.X(constraints.a);
        // Centers the placeable within the extent held in the low 32 bits of the packed size.
        PlaceAtOffset block = new PlaceAtOffset(placeable, ((int) (constraintSize & 4294967295L) - placeable.b) / 2);
        // Example of the offset handed to PlaceAtOffset: a low half of 100 and placeable.b of 41
        // give (100 - 41) / 2 = 29 after int truncation, and a placeable whose b exceeds the
        // extent gets a negative offset.
        return scope.P(placeable.a_6, placeable.b, c0_2.a, block);
    }
}
