/*
 * Rebuilds the latest order card of a HomeBlockState, attaching or stripping the captured feedback
 * event. The card is read from the captured content state, not from the incoming state. If it is
 * the variant carrying an order status element, a fresh card is made with the same order id and
 * status and a feedback value checked against the view model's shouldShowOrderFeedback. Any other
 * card is reused as is. The resulting card is copied into the content, and that content into the
 * incoming state.
 */
package app.home2;

import eu.telmetix.shop.presentation.home.HomeBlockState;
import eu.telmetix.shop.presentation.home.HomeBlockState.LatestOrderViewState;
import eu.telmetix.shop.presentation.home.HomeViewModel;
import eu.telmetix.shop.presentation.home.orderstatus.OrderStatusElement;
import feedback.FeedbackEvent;

public final class OrderStatusUpdater implements oj1.l_2 {

	public final HomeBlockState.ContentState.Content state;

	public final FeedbackEvent status;

	public final HomeViewModel validator;

	public OrderStatusUpdater(HomeBlockState.ContentState.Content state, FeedbackEvent status, HomeViewModel validator) {
		this.state = state;
		this.status = status;
		this.validator = validator;
	}

	@Override public final Object j(Object obj) {

		HomeBlockState it = (HomeBlockState) obj;

		HomeBlockState.ContentState.Content contentState = this.state;
		LatestOrderViewState loginCard = contentState.loginCard;

		LatestOrderViewState.LatestOrderShowOrderViewStateWithOrderStatusElement showOrder = loginCard instanceof
			LatestOrderViewState.LatestOrderShowOrderViewStateWithOrderStatusElement ? (LatestOrderViewState.LatestOrderShowOrderViewStateWithOrderStatusElement)
			loginCard : null;

		if (showOrder != null) {

			// Only a FeedbackEvent.Binary can be attached. Any other event, or null, leaves
			// feedbackBinary null, so the rebuilt card carries no feedback.
			FeedbackEvent feedbackEvent = this.status;

			FeedbackEvent.Binary feedbackBinary = feedbackEvent instanceof FeedbackEvent.Binary ? (FeedbackEvent.Binary) feedbackEvent :
				null;

			if (feedbackBinary != null) {
				// A null order number also drops the feedback: the inner test yields true, and the
				// outer negation turns that into the null branch. For a non-null number the
				// outcome equals the view model's answer, so true keeps the event and false drops
				// it.
				String orderNumber = showOrder.orderStatus.orderNumber;

				// The feedback is kept only for an order number the view model accepts
				feedbackBinary = !(orderNumber != null ? !((Boolean) this.validator.shouldShowOrderFeedback.j(orderNumber)).booleanValue() :
					true) ? feedbackBinary : null;
			}
			String orderId = showOrder.orderId;
			OrderStatusElement.OrderStatusElementViewState orderStatus = showOrder.orderStatus;

			loginCard = new LatestOrderViewState.LatestOrderShowOrderViewStateWithOrderStatusElement(orderId, orderStatus, feedbackBinary);
		}

		HomeBlockState.ContentState.Content content = HomeBlockState.ContentState.Content.copy(contentState, null, null, null,
			loginCard,
			null, null, null, null, null, false, false, 524159);

		HomeBlockState homeBlockState = HomeBlockState.copy(it, content, null, null,
			6);

		return homeBlockState;
	}
}
