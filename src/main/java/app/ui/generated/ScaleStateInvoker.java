/*
 * Copies current animated values onto a p1_2 layer each time j runs. startValue goes to both k and
 * u, endValue goes to y, and field a of the k2_2 held by scale goes to x0.
 */
package app.ui.generated;

import app.callbacks3.y1_2;
import app.graphics.k2_2;
import app.graphics.p1_2;
import app.functions2.i4_2;
import app.functions2.s1_2;
import oj1.l_2;
import kotlin.Unit;

public final class ScaleStateInvoker implements l_2 {
    public final s1_2 scale;
    public final i4_2 startValue;
    public final i4_2 endValue;

    public ScaleStateInvoker(s1_2 scale, y1_2.d_2 startValue, y1_2.d_2 endValue) {
        this.scale = scale;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final Object j(Object input) {
        p1_2 layer = (p1_2) input;
        i4_2 startValue = this.startValue;
        // startValue is read separately for k and for u, so both calls see whatever it holds at
        // the moment of each read.
        layer.k(((Number) startValue.getValue()).floatValue());
        layer.u(((Number) startValue.getValue()).floatValue());
        layer.y(((Number) this.endValue.getValue()).floatValue());
        layer.x0(((k2_2) this.scale.getValue()).a);
        return Unit.INSTANCE;
    }
}
