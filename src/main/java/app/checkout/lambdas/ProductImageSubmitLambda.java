/*
 * Turns four arguments (product id, image url, configurator case id and an Integer) into a
 * ConfiguratorAction.OnOtherOptionsClick and passes it to onSubmit.
 */
package app.checkout.lambdas;

import app.product.state.ConfiguratorAction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductImageSubmitLambda implements oj1.r_2 {
    public final oj1.l_2 onSubmit;

    @Override
    public final Object o(Object object, Object object2, Object object3, Object object4) {
        String string2 = (String) object;
        String string3 = (String) object2;
        String string4 = (String) object3;
        // Unboxing the fourth argument throws NullPointerException if it is null. The three
        // strings are then checked for null in order, before any action is built.
        int n = (Integer) object4;
        Intrinsics.checkNotNullParameter(string2, "productId");
        Intrinsics.checkNotNullParameter(string3, "productImageUrl");
        Intrinsics.checkNotNullParameter(string4, "configuratorCaseId");
        this.onSubmit.j(new ConfiguratorAction.OnOtherOptionsClick(string2, string3, string4, n));
        return Unit.INSTANCE;
    }

    public ProductImageSubmitLambda(oj1.l_2 function1) {
        this.onSubmit = function1;
    }
}
