/*
 * One-argument callback switched on kind. Kind 0 stores a new FilterValue on the held
 * FragmentState's controller and, when the controller has a pending update, refreshes if the
 * current layout differs from the last one; the pending flag is cleared either way. Other kinds
 * dispatch a navigate-to-product event for the given product id from the held order detail
 * fragment.
 */
package app.state;

import kotlin.jvm.functions.Function1;

import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment;

import geometry.LayoutInfo;

import app.order.events.OrderEvent;

import positioning.FilterValue;

import kotlin.Unit;

public final class OrderStatusHandler implements Function1 {
    public final int kind;
    public final Object target;

    public OrderStatusHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                FragmentState fragmentState = (FragmentState) this.target;
                FilterValue value = (FilterValue) arg;
                // The new value is stored before any refresh below is started.
                fragmentState.controller.latest = value;
                ContentController controller = fragmentState.controller;

                if (controller.pending) {
                    LayoutInfo current = controller.currentLayout();
                    // A null current layout skips the refresh; e.g. pending true with a current
                    // layout the same as lastLayout does nothing except clear the flag after this
                    // block.
                    if (current != null && !controller.isSameLayout(current, controller.lastLayout)) {
                        // shouldRefresh is set before refresh() is called, in that order.
                        controller.shouldRefresh = true;
                        controller.refresh();
                    }
                }
                controller.pending = false;
                return Unit.INSTANCE;
            default: {
                OrderDetailFragment fragment = (OrderDetailFragment) this.target;
                String productId = (String) arg;
                // Every product event from this callback carries the fixed source tag
                // ORDER_STATUS_ELEMENT.
                fragment.dispatchIntent(new OrderEvent.ProductEvent.NavigateToProduct(productId, "ORDER_STATUS_ELEMENT"));
                return Unit.INSTANCE;
            }
        }
    }
}
