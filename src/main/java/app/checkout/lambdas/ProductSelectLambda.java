/*
 * Wraps an index and a product id into ConfiguratorAction.OnProductNameClick and sends it to
 * onSelect.
 */
package app.checkout.lambdas;

import app.product.state.ConfiguratorAction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSelectLambda implements oj1.p_2 {
    public final oj1.l_2 onSelect;

    @Override
    public final Object v(Object object, Object object2) {
        // A null Integer fails on unboxing and a null productId fails the check below, so onSelect
        // is reached only when both are present.
        int n = (Integer) object;
        String string2 = (String) object2;
        Intrinsics.checkNotNullParameter(string2, "productId");
        this.onSelect.j(new ConfiguratorAction.OnProductNameClick(n, string2));
        return Unit.INSTANCE;
    }

    public ProductSelectLambda(oj1.l_2 function1) {
        this.onSelect = function1;
    }
}
