/*
 * Places one captured placeable with y = 0. Its x is 0 when the layout direction is Ltr or
 * scope.i() is 0; otherwise x is scope.i() minus placeable.a_6.
 */
package ui.layout.lambda;

import androidx.compose.ui.layout.w_2;
import kotlin.Unit;

public final class AlignedPlacementBlock implements oj1.l_2 {
    public final w_2 placeable;

    public AlignedPlacementBlock(w_2 placeable) {
        this.placeable = placeable;
    }

    @Override
    public final Object j(Object o) {
        w_2.a_2 scope = (w_2.a_2) o;
        int offsetX = 0;
        int offsetY = 0;

        y3.n_2 direction = scope.g();
        y3.n_2 ltr = y3.n_2.Ltr;
        if (direction != ltr && scope.i() != 0) {
            int remaining = scope.i();
            int widgetWidth = this.placeable.a_6;
            // Example: scope.i() of 300 and placeable.a_6 of 100 give offsetX 200; with offsetY 0
            // the packed value is 200 << 32.
            offsetX = remaining - widgetWidth;
            // x in the high 32 bits, y in the low 32 bits
            long coords = (offsetY & 0xFFFFFFFFL) | ((long) (offsetX - offsetY) << 32);
            w_2.a_2.b(scope, this.placeable);
            this.placeable.i0(y3.k_2.d(coords, this.placeable.e), 0.0f, null);
        } else {
            w_2.a_2.b(scope, this.placeable);
            // offsetX is still 0 on this path, so the packed value is 0.
            this.placeable.i0(y3.k_2.d(offsetX & 0xFFFFFFFFL, this.placeable.e), 0.0f, null);
        }
        return Unit.INSTANCE;
    }
}
