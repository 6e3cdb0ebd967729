/*
 * Packs two no-argument behaviours into one class, picked by the selector int. Selector 0 treats
 * first as a callback and second as a ConfiguratorProductBlockState, and forwards its blockId.
 * Other values treat first as a y0.d_2 and second as an a1.l_2, and return a w0.d_2 result.
 */
package app.checkout.lambdas;

import app.product.state.ConfiguratorProductBlockState;
import pj1.d0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResultLoaderLambda implements oj1.a_2 {
    public final int $$dispatchReceiver;
    public final Object first;
    public final Object second;

    @Override
    public final Object f() {
        // Selector 0 forwards the block id; any other value builds the result through "dataBuilder".
        switch (this.$$dispatchReceiver) {
            case 0: {
                ((oj1.l_2) this.first).j(((ConfiguratorProductBlockState) this.second).blockId);
                return Unit.INSTANCE;
            }
            default: {
                y0.d_2 loader = (y0.d_2) this.first;
                a1.l_2 params = (a1.l_2) this.second;
                c1.n_2 source = loader.f;
                // This path reads loader.f and wraps params in c1.s_2 with the constant 3, where
                // PositionerLambda uses loader.g and y0.a_2.
                c1.s_2 handler = new c1.s_2(3, params);
                d0_2 resultRef = new d0_2<>();
                loader.e.d("dataBuilder", source, new y0.b_2(resultRef, handler));
                Object result = resultRef.a;
                // resultRef.a is read after the d call returns. A null there raises
                // throwUninitializedPropertyAccessException("result"), so the cast below only ever
                // sees a set value.
                if (result == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                return (w0.d_2) result;
            }
        }
    }

    public ResultLoaderLambda(Object object, Object object2, int n) {
        this.$$dispatchReceiver = n;
        this.first = object;
        this.second = object2;
    }
}
