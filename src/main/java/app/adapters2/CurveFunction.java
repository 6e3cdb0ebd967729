/*
 * Uses one captured object two ways: accept forwards each value to it as an
 * ArToolbarVisibilityAction, while b reads it as seven curve parameters and evaluates a function
 * of d with a power piece and a linear piece.
 */
package app.adapters2;

public final class CurveFunction implements io.reactivex.rxjava3.functions.Consumer, h2.n_2 {
    public final Object params;

    public CurveFunction(Object obj) {
        this.params = obj;
    }

    @Override
    public void accept(Object obj) {
        ((ArToolbarVisibilityAction) this.params).invoke(obj);
    }

    @Override // h2.n_2
    public final double b(double d) {
        h2.b0_2 parameters = (h2.b0_2) this.params;
        double scale = parameters.b;
        double offset = parameters.c;
        double linearScale = parameters.d;
        double threshold = parameters.e;
        double powerOffset = parameters.f;
        double linearOffset = parameters.g;
        double exponent = parameters.a;
        // power segment from the threshold up, linear segment below it
        if (d >= threshold) {
            // E.g. with exponent 2, scale 1, offset 0, powerOffset 0 and threshold 0.5, d = 0.8
            // gives 0.64 while d = 0.2 gives linearScale * 0.2 + linearOffset; a negative base
            // with a non-integer exponent makes Math.pow return NaN.
            return Math.pow(scale * d + offset, exponent) + powerOffset;
        }
        return linearScale * d + linearOffset;
    }
}
