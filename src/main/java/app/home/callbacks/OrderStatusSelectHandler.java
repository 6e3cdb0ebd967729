/*
 * Function0 that, each time it runs, sends an OrderStatusAction.Track with the captured element's
 * orderId and trackAndTraceUrl to the EventForwarder.
 */
package app.home.callbacks;

import app.home2.EventForwarder;
import eu.telmetix.shop.presentation.home.orderstatus.OrderStatusElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderStatusSelectHandler implements Function0 {
	public final EventForwarder navigator;

	public final OrderStatusElement.OrderStatusElementViewState element;

	public OrderStatusSelectHandler(EventForwarder navigator, OrderStatusElement.OrderStatusElementViewState element) {
		this.navigator = navigator;
		this.element = element;
	}

	@Override
	public final Object invoke() {

		// Both values are read at call time from the element captured at construction.
		OrderStatusElement.OrderStatusElementViewState element = this.element;
		OrderStatusAction.Track behavior = new OrderStatusAction.Track(element.orderId, element.trackAndTraceUrl);
		navigator.invoke(behavior);
		return Unit.INSTANCE;
	}
}
