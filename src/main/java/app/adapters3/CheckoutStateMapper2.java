/*
 * A stateless function chosen by kind: kind 0 rebuilds a view-product intent from the incoming
 * one's product id, giving a new object with the same id, and any other kind only rejects a null
 * usage handler and returns Unit.
 */
package app.adapters3;

import eu.telmetix.shop.presentation.checkout.CheckoutIntent;
import usage2.EmptyUsageHandler;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutStateMapper2 implements oj1.l_2 {
    public final /* synthetic */ int kind;

    public /* synthetic */ CheckoutStateMapper2(int function1) {
        kind = function1;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                CheckoutIntent.ViewProduct viewProduct = (CheckoutIntent.ViewProduct) obj;
                return new CheckoutIntent.ViewProduct(viewProduct.productId);
            default:
                Intrinsics.checkNotNullParameter((EmptyUsageHandler) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
