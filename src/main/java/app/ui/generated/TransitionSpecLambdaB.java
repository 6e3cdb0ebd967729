/*
 * Fills an x0_2.b_2 when j runs: it sets a to 1800, adds entries at 0.0 with 1267 and at 1.0 with
 * 1800, and sets b on the first entry to n6_2.g.
 */
package app.ui.generated;

import app.callbacks3.x0_2;
import app.ui.generated.n6_2;
import oj1.l_2;
import kotlin.Unit;

public final class TransitionSpecLambdaB implements l_2 {
    public TransitionSpecLambdaB() {
    }

    @Override
    public final Object j(Object input) {
        x0_2.b_2 config = (x0_2.b_2) input;
        config.a = 1800;
        config.a(0.0f, 1267).b = n6_2.g;
        config.a(1.0f, 1800);
        return Unit.INSTANCE;
    }
}
