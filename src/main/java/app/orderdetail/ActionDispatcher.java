/*
 * One-argument callback whose action depends on kind, and which returns Unit either way. Kind 0
 * treats the argument as a product id and sends a write-review navigation event to the target
 * OrderDetailFragment. Any other kind hands the argument and the target to w_2.a_2.w, along with
 * two zero ints.
 */
package app.orderdetail;

import androidx.compose.ui.layout.w_2;

import app.compose.screen.BaseFragment;
import app.order.events.OrderEvent;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment;

public final class ActionDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The target and argument types must match the kind given at construction; a wrong pairing
        // fails with ClassCastException inside invoke.
        switch (this.kind) {
            case 0:
                String productId = (String) obj;
                BaseFragment orderDetailFragment = (OrderDetailFragment) this.target;
                KProperty<Object>[] kPropertyArr = OrderDetailFragment.propertyDelegates;
                orderDetailFragment.dispatchIntent(new OrderEvent.ProductEvent.NavigateToWriteReview(productId));
                return Unit.INSTANCE;
            default:
                w_2.a_2.w((w_2.a_2) obj, (w_2) this.target, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
