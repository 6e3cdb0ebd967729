/*
 * Click action that, when invoked, reads the order id from the stored app.orderlist.OrderItem and
 * hands it to the callback. The id is read at call time, not at construction.
 */
package app.pickup.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.orderlist.OrderItem;

import kotlin.Unit;

public final class StateSubmitAction implements Function0 {

    public final Function1 callback;

    public final OrderItem orderItem;

    public StateSubmitAction(Function1 function1, OrderItem orderItem) {
        this.callback = function1;
        this.orderItem = orderItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String orderId = this.orderItem.getOrderId();
        // The callback's return value is discarded; this action returns Unit.
        this.callback.invoke(orderId);
        return Unit.INSTANCE;
    }
}
