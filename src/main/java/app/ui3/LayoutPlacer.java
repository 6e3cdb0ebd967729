/*
 * Placement callback for one indexed child. It measures through the state's measurePlan with
 * vertical orientation and constraints from z2_2.a, then places layoutScope shifted vertically by
 * the plan's current offset. All inputs are read fresh from measureState on each call.
 */
package app.ui3;

import androidx.compose.ui.layout.w_2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LayoutPlacer implements Function1 {

    public final a4_2 measureState;
    public final w_2 layoutScope;
    public final int index;

    public LayoutPlacer(a4_2 measureState, w_2 layoutScope, int index) {
        this.measureState = measureState;
        this.layoutScope = layoutScope;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeArg) {
        w_2.a_2 scope = (w_2.a_2) scopeArg;
        a4_2 state = this.measureState;
        int offset = state.c;
        e3_2 measurePlan = state.b;
        p3.n0_2 density = state.d;
        h3_2 plan = state.e.f();
        // When state.e.f() yields null, a null style is passed on rather than failing.
        k3.q1_2 style = plan != null ? plan.a : null;
        w_2 coordinates = this.layoutScope;
        f2.d_2 constraints = z2_2.a(scope, offset, density, style, false, coordinates.a_6);
        // Runs before placement, because the placement offset is read from measurePlan.a
        // afterwards.
        measurePlan.a(g0.o1_2.Vertical, constraints, this.index, coordinates.b);
        // Place vertically shifted by the negated, rounded current offset.
        w_2.a_2.w(scope, this.layoutScope, 0, Math.round(-measurePlan.a.c()));
        return Unit.INSTANCE;
    }
}
