/*
 * Serves three one-argument callbacks by kind. Kind 0 turns a selected contact channel into a chat
 * event. Kind 1 returns a schedule view state with its peak window replaced by the stored model.
 * Any other kind dispatches a navigate-to-details event for an order item.
 */
package app.chat.navigation;

import charginggraph.PeakWindowUiModel;
import charging.schedule.ScheduleViewState;
import app.livechat.model.Channel;
import support.chat.ChatEvent;
import eu.telmetix.shop.presentation.order.OrderItem;
import eu.telmetix.shop.presentation.order.OrderOverviewUiEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.order4.OrderLineItem;
import app.order4.OrderViewState;
import kotlin.Unit;

public final class ContactActionHandler implements Function1 {

    public final int kind;
    public final Object target;

    public ContactActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                Channel channel = (Channel) obj;
                // A null channel fails here, naming "contactOption".
                Intrinsics.checkNotNullParameter(channel, "contactOption");
                function1.invoke(new ChatEvent.OnContactOptionClicked(channel));
                return Unit.INSTANCE;
            case 1:
                PeakWindowUiModel peakWindowUiModel = (PeakWindowUiModel) this.target;
                ScheduleViewState scheduleViewState = (ScheduleViewState) obj;
                Intrinsics.checkNotNullParameter(scheduleViewState, "it");
                // The mask 29 is binary 11101. Every parameter but the second keeps its current
                // value, so only the peak window changes. This branch returns the new state rather
                // than Unit.
                return ScheduleViewState.copy$default(scheduleViewState, null, peakWindowUiModel, null, null, false, 29);
            default:
                OrderItem orderItem = (OrderItem) this.target;
                // The argument is cast but not read; order id and date come from the item's view
                // state.
                OrderViewState orderViewState = (OrderViewState) obj;
                OrderLineItem orderLineItem = orderItem.viewState;
                orderItem.itemClickInteractions.dispatch(new OrderOverviewUiEvent.NavigateToDetailsPressed(orderLineItem.orderId, orderLineItem.formattedDate));
                return Unit.INSTANCE;
        }
    }
}
