/*
 * Kind 0 computes where an r_2's g() lies between the positions of its g and i values, as a
 * fraction. Any other kind calls f() on field e of a t1_2 and returns Unit.
 */
package app.ui.generated;

import app.ui.generated.r_2;
import app.ui.t1_2;
import oj1.a_2;
import kotlin.Unit;

public final class FractionSupplier implements a_2 {
    public final int kind;
    public final Object state;

    public FractionSupplier(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object f() {
        switch(this.kind) {
            case 0: {
                r_2 slider = (r_2) this.state;
                float startPosition = slider.e().e(slider.g.getValue());
                // range is signed, so when i sits before g the fraction still comes out right. For
                // example, positions 10 and 30 with g() at 25 give 15 divided by 20, which is
                // 0.75.
                float range = slider.e().e(slider.i.getValue()) - startPosition;
                float abs = Math.abs(range);
                float fraction;
                // A NaN range, or one no wider than 1e-6, would make the division meaningless.
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    fraction = (slider.g() - startPosition) / range;
                    // Snap values very close to the ends.
                    if (fraction < 1.0E-6f) {
                        fraction = 0.0f;
                    } else if (fraction > 0.999999f) {
                        fraction = 1.0f;
                    }
                } else {
                    // In that degenerate case the result is reported as 1.0.
                    fraction = 1.0f;
                }
                return fraction;
            }
            default: {
                ((t1_2) this.state).e.f();
                return Unit.INSTANCE;
            }
        }
    }
}
