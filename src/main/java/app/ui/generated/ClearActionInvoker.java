/*
 * Calls b() on the captured l7_2 each time f runs and returns Unit, so it fits wherever a
 * no-argument a_2 is expected.
 */
package app.ui.generated;

import app.ui.generated.l7_2;
import oj1.a_2;
import kotlin.Unit;

public final class ClearActionInvoker implements a_2 {
    public final l7_2 target;

    public ClearActionInvoker(l7_2 target) {
        super();
        this.target = target;
    }

    @Override
    public final Object f() {
        this.target.b();
        return Unit.INSTANCE;
    }
}
