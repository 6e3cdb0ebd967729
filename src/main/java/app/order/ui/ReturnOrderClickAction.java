/*
 * On invocation, sends OrderEvent.NavigateToReturnAndRepairOrder to the owner's onEvent callback
 * and returns Unit; the owner is its only state.
 */
package app.order.ui;

import app.order.events.OrderEvent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ReturnOrderClickAction implements Function0 {
    public final CommodityType owner;

    @Override
    public final Object invoke() {
        owner.onEvent.invoke(OrderEvent.NavigateToReturnAndRepairOrder.INSTANCE);
        return Unit.INSTANCE;
    }

    public ReturnOrderClickAction(CommodityType owner) {
        this.owner = owner;
    }
}
