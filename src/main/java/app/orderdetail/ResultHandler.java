/*
 * Callback for an FAQ collapsible item being toggled. It formats the item's contentTitle with
 * TextFormatter and dispatches TrackOrderFaqItemClicked with that text to the fragment. The
 * boolean state is ignored, so expanding and collapsing send the same event.
 */
package app.orderdetail;

import app.collapsible.text.GarvoDexItem;
import app.order.events.OrderEvent;
import kotlin.reflect.KProperty;
import textutil.TextFormatter;
import kotlin.Unit;

import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment;

public final class ResultHandler implements kotlin.jvm.functions.Function2 {
    public final OrderDetailFragment fragment;

    public ResultHandler(OrderDetailFragment orderDetailFragment) {
        this.fragment = orderDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The boolean is unboxed only for its type check; a null value would throw
        // NullPointerException.
        GarvoDexItem collapsible = (GarvoDexItem) obj;
        ((Boolean) obj2).booleanValue();
        OrderDetailFragment orderDetailFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = OrderDetailFragment.propertyDelegates;
        orderDetailFragment.dispatchIntent(new OrderEvent.TrackOrderFaqItemClicked(TextFormatter.format(collapsible.contentTitle)));
        return Unit.INSTANCE;
    }
}
