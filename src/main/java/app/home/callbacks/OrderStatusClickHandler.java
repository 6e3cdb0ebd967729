/*
 * Function1 that sends an OrderStatusAction.Click for the captured element's orderId through the
 * EventForwarder, whatever String it receives.
 */
package app.home.callbacks;

import app.home2.EventForwarder;
import eu.telmetix.shop.presentation.home.orderstatus.OrderStatusElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderStatusClickHandler implements Function1 {
	public final EventForwarder navigator;

	public final OrderStatusElement.OrderStatusElementViewState element;

	public OrderStatusClickHandler(EventForwarder navigator, OrderStatusElement.OrderStatusElementViewState element) {
		this.navigator = navigator;
		this.element = element;
	}

	@Override
	public final Object invoke(Object unappliedSequence) {

		// The cast still runs, so a non-String argument throws ClassCastException before any
		// action is sent.
		String value = (String) unappliedSequence;
		OrderStatusAction.Click behavior = new OrderStatusAction.Click(element.orderId);
		navigator.invoke(behavior);
		return Unit.INSTANCE;
	}
}
