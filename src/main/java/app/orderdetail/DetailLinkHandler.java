/*
 * No-argument click handler for track and trace. It reads the status view state from the order
 * content captured at construction. When that state has a track-and-trace button state, it sends
 * NavigateToTrackAndTrace with the order id and the button's URL to the fragment; otherwise it
 * does nothing.
 */
package app.orderdetail;

import app.order.events.OrderDetailState;
import app.order.events.OrderEvent;
import orderstatus.OrderStatusElementViewState;
import orderstatus.TrackAndTraceViewState;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment;

public final class DetailLinkHandler implements kotlin.jvm.functions.Function0 {
    public final OrderDetailFragment fragment;
    public final OrderDetailState.OrderDetailContent state;

    public DetailLinkHandler(OrderDetailState.OrderDetailContent orderDetailContent, OrderDetailFragment orderDetailFragment) {
        this.state = orderDetailContent;
        this.fragment = orderDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty<Object>[] kPropertyArr = OrderDetailFragment.propertyDelegates;
        // The content is a snapshot taken when the handler was built, not the fragment's current
        // state.
        OrderStatusElementViewState orderStatusElementViewState = this.state.statusViewState;
        TrackAndTraceViewState trackAndTraceViewState = orderStatusElementViewState.trackAndTraceButtonViewState;
        // A null button state means there is nothing to track, and the click is a silent no-op
        // that still returns Unit.
        if (trackAndTraceViewState != null) {
            this.fragment.dispatchIntent(new OrderEvent.NavigateToTrackAndTrace(orderStatusElementViewState.orderId, trackAndTraceViewState.trackAndTraceUrl));
        }
        return Unit.INSTANCE;
    }
}
