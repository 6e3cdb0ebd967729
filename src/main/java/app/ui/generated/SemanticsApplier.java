/*
 * Fills in the i0_2 passed to j: f0_2.d with 0 only when enabled, f0_2.e with label every time,
 * and h3.n_2.u set to an h3.a_2 holding null and a DismissAction over state.
 */
package app.ui.generated;

import app.quincy.DismissAction;
import h3.f0_2;
import h3.i0_2;
import oj1.l_2;
import kotlin.Unit;

public final class SemanticsApplier implements l_2 {
    public final boolean enabled;
    public final String label;
    public final l7_2 state;

    public SemanticsApplier(boolean enabled, String label, l7_2 state) {
        this.enabled = enabled;
        this.label = label;
        this.state = state;
    }

    @Override
    public final Object j(Object arg0) {
        i0_2 semantics = (i0_2) arg0;
        if (this.enabled) {
            f0_2.d(semantics, 0);
        }
        f0_2.e(semantics, this.label);
        // A new DismissAction is built on every call.
        DismissAction dismissAction = new DismissAction(1, this.state);
        semantics.d(h3.n_2.u, new h3.a_2<>(null, dismissAction));
        return Unit.INSTANCE;
    }
}
