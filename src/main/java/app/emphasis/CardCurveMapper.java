/*
 * Wraps one delegate object whose role depends on the interface method called. The apply method
 * treats it as a callback that maps a value to an emphasised card appearance, while transform
 * treats it as a set of curve parameters.
 */
package app.emphasis;

import app.callbacks2.ResourceCallback;
import curve.Curve;
import curve.CurveParams;
import eu.telmetix.designsystem.molecules.emphasisedcard.EmphasisedCard;
import functional.ValueMapper;
import kotlin.jvm.internal.Intrinsics;

public final class CardCurveMapper implements ValueMapper, Curve {


    /**
     * Must be a ResourceCallback before apply is called and a CurveParams before transform is
     * called, or the cast throws ClassCastException.
     */
    public final Object delegate;

    public CardCurveMapper(Object delegate) {

        this.delegate = delegate;
    }


    @Override
    public Object apply(Object obj) {
        ResourceCallback callback = (ResourceCallback) delegate;
        int variant = EmphasisedCard.variant;
        // A null argument throws here, before the callback runs.
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (EmphasisedCard.Appearance) callback.invoke(obj);
    }

    /**
     * Example with a=2, b=1, c=0, d=2, e=1: the threshold is 2, so x=4 gives (4^0.5-0)/1 = 2,
     * while x=1 gives 1/2 = 0.5.
     */
    @Override
    public double transform(double x) {
        CurveParams params = (CurveParams) delegate;
        double b = params.b;
        double c = params.c;
        double d = params.d;
        double e = params.e;
        double a = params.a;

        // Power segment above the threshold e * d, linear segment below it.
        return x >= e * d ? (Math.pow(x, 1.0d / a) - c) / b : x / d;

    }
}
