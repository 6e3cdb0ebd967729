/*
 * Adapts three one-argument callbacks onto one class, with the branch picked by kind. Kind 0 turns
 * a chat message into a resend event for a handler. Kind 1 passes a store text change to the store
 * overview fragment's view model. Any other kind dispatches a cancel-order-information event for
 * an order item. The target and the argument must have the types the chosen branch casts to, or
 * the casts throw ClassCastException.
 */
package app.chat.navigation;

import app.livechat.model.DeliverableText;
import support.chat.ChatEvent;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewEvent;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewFragment;
import eu.telmetix.shop.presentation.order.OrderItem;
import eu.telmetix.shop.presentation.order.OrderOverviewUiEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class ActionHandler implements Function1 {

    /**
     * Picks the branch in invoke: 0 for resend, 1 for store text changes, any other value for
     * order cancellation info.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch: a Function1 handler, a StoreOverviewFragment or an
     * OrderItem, matching kind.
     */
    public final Object target;

    public ActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                DeliverableText deliverableText = (DeliverableText) obj;
                // A null message fails here, naming the parameter "it", before any event is built.
                Intrinsics.checkNotNullParameter(deliverableText, "it");
                function1.invoke(new ChatEvent.OnResendMessageClicked(deliverableText));
                return Unit.INSTANCE;
            case 1:
                StoreOverviewFragment storeOverviewFragment = (StoreOverviewFragment) this.target;
                String str = (String) obj;
                KProperty<Object>[] kPropertyArr = StoreOverviewFragment.bindingProperties;
                storeOverviewFragment.getViewModel().onEvent(new StoreOverviewEvent.LocationIconEvent.OnTextFieldValueChanged(str));
                return Unit.INSTANCE;
            default:
                OrderItem orderItem = (OrderItem) this.target;
                Unit unit = (Unit) obj;
                // The order id comes from the item's own view state, so the Unit argument carries
                // no data.
                orderItem.itemClickInteractions.dispatch(new OrderOverviewUiEvent.CancelOrderInformationPressed(orderItem.viewState.orderId));
                return Unit.INSTANCE;
        }
    }
}
