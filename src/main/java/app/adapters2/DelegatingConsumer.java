/*
 * Serves as an RxJava Consumer whose id routes each item to one of two captured lambdas. It also
 * serves as a DoubleFunction over a captured Scaler.
 */
package app.adapters2;

import app.graphics.DoubleFunction;
import app.graphics.Scaler;
import app.pickup.ui.SwitchLambda;
import app.ranges.RangesKt;

import io.reactivex.functions.Consumer;

public final class DelegatingConsumer implements Consumer, DoubleFunction {
    public final int id;
    public final Object target;

    public DelegatingConsumer(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        // Id 0 needs an ArStateEventLambda target and any other id needs a SwitchLambda; the item
        // is passed on unchanged.
        switch (this.id) {
            case 0:
                ((ArStateEventLambda) this.target).invoke(obj);
                return;
            default:
                ((SwitchLambda) this.target).invoke(obj);
                return;
        }
    }

    // Clamps the input to the scaler's range before transforming it.
    @Override
    public double invoke(double d) {
        Scaler scaler = (Scaler) this.target;
        // With min 0, max 1 and d = 1.5, coerceIn yields 1.0, so transform only ever sees values
        // inside the range.
        return scaler.transform.invoke(RangesKt.coerceIn(d, scaler.min, scaler.max));
    }
}
