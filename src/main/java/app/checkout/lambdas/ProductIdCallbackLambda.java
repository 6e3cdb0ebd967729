/*
 * Binds a fixed index to a two-argument callback: j requires a non-null productId string and calls
 * callback.v(index, productId).
 */
package app.checkout.lambdas;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductIdCallbackLambda implements oj1.l_2 {
    public final oj1.p_2 callback;
    public final int index;

    @Override
    public final Object j(Object object) {
        String string2 = (String) object;
        // A null productId throws here, before the callback is reached.
        Intrinsics.checkNotNullParameter(string2, "productId");
        this.callback.v(this.index, string2);
        return Unit.INSTANCE;
    }

    public ProductIdCallbackLambda(int n, oj1.p_2 function2) {
        this.callback = function2;
        this.index = n;
    }
}
