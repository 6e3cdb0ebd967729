/*
 * Bundles two behaviours in one no-argument function, chosen by the selector int given at
 * construction. With selector 0, first is a callback and second an EnergyLabelViewState whose
 * imageUrl is forwarded. With any other selector, first and second are the loader and params used
 * to produce an f2.d_2 result.
 */
package app.checkout.lambdas;

import app.ui.energylabel.EnergyLabelViewState;
import pj1.d0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PositionerLambda implements oj1.a_2 {
    public final int $$dispatchReceiver;
    public final Object first;
    public final Object second;

    @Override
    public final Object f() {
        // Selector 0 forwards the image url; any other value builds the result through "positioner".
        switch (this.$$dispatchReceiver) {
            case 0: {
                ((oj1.l_2) this.first).j(((EnergyLabelViewState) this.second).imageUrl);
                return Unit.INSTANCE;
            }
            default: {
                y0.d_2 loader = (y0.d_2) this.first;
                a1.l_2 params = (a1.l_2) this.second;
                c1.o_2 source = loader.g;
                y0.a_2 handler = new y0.a_2(loader, params);
                // resultRef starts empty and must be filled through y0.b_2 during the d call on
                // loader.e. If it is still null afterwards,
                // throwUninitializedPropertyAccessException("result") is raised instead of
                // returning.
                d0_2 resultRef = new d0_2<>();
                loader.e.d("positioner", source, new y0.b_2(resultRef, handler));
                Object result = resultRef.a;
                if (result == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                return (f2.d_2) result;
            }
        }
    }

    /**
     * Argument order is first, second, then the selector.
     */
    public PositionerLambda(Object object, Object object2, int n) {
        this.$$dispatchReceiver = n;
        this.first = object;
        this.second = object2;
    }
}
