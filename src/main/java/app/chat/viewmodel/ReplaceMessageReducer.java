/*
 * Updates the delivery status of one customer message in a loaded chat state. reduce finds the
 * customer group holding the message, rebuilds that group with the message replaced by a copy
 * carrying the new status, swaps the group in through ReplaceItemAction and then runs the store
 * effect; when the message is in no customer group the state is returned unchanged.
 */
package app.chat.viewmodel;

import chatmodel.ConversationItemViewState;
import chatmodel.ConversationItemViewState.MessagesGroup.Customer;
import app.livechat.model.DateTimeState;
import app.livechat.model.DeliverableText;
import app.livechat.model.DeliveryStatus;
import app.livechat.model.ItemId;
import support.chat.ChatState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import lists.ArrayUtilsKt;
import lists.ChatSessionList;
import app.mvi.Reducer;
import app.mvi.UiState;
import textutil.ContextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReplaceMessageReducer implements Reducer {

    public final ChatDependencies store;
    public final DeliverableText message;
    /**
     * The DeliveryStatus applied to the matched message.
     */
    public final DeliveryStatus builder;

    public ReplaceMessageReducer(ChatDependencies store, DeliverableText message, DeliveryStatus deliveryStatus) {
        this.store = store;
        this.message = message;
        this.builder = deliveryStatus;
    }

    @Override
    public final UiState reduce(UiState currentState) {
        ChatState.LoadedState existingViewState = (ChatState.LoadedState) currentState;
        Intrinsics.checkNotNullParameter(existingViewState, "currentState");
        // Example: if customer groups G1 and G3 both hold the message, G3 is the one updated and
        // G1 is left alone.
        Iterator<ConversationItemViewState> iterator2 = existingViewState.conversation.items.iterator();
        Object item = null;
        // Keeps the last customer item that contains the message.
        while (true) {
            if (iterator2.hasNext()) {
                Object obj = iterator2.next();
                if (obj instanceof Customer && ((Customer) obj).messages.contains(this.message)) {
                    item = obj;
                }
            } else {
                break;
            }
        }
        Customer customerMessageItem = null;
        if (item instanceof Customer) {
            customerMessageItem = (Customer) item;
        }
        Customer customerItem = customerMessageItem;
        if (customerItem != null) {
            // Works on a mutable copy so the old group's list stays as it was; the iterator starts
            // past the end to search backwards.
            List list = CollectionsKt.toMutableList(customerItem.messages);
            ListIterator iterator = list.listIterator(list.size());
            Object messageToUpdate = null;
            while (true) {
                if (iterator.hasPrevious()) {
                    Object it = iterator.previous();
                    // Matching uses null-safe equals, so among equal messages the last one wins:
                    // in [m1, m2, m1] only index 2 changes.
                    if (Intrinsics.areEqual((DeliverableText) it, this.message)) {
                        messageToUpdate = it;
                        break;
                    }
                } else {
                    break;
                }
            }
            DeliverableText textMessageToUpdate = (DeliverableText) messageToUpdate;
            // Guard for no equal element in the copy; the state is returned as it was.
            if (textMessageToUpdate == null) {
                return existingViewState;
            }
            DeliverableText.TextWithStatus updatedMessage = textMessageToUpdate.withDeliveryStatus(this.builder);
            // The updated copy takes the place of the message found from the end, so the group
            // keeps its order.
            iterator.set(updatedMessage);
            Unit unit = Unit.INSTANCE;
            ChatSessionList messages = ArrayUtilsKt.toChatSessionList(list);
            ItemId id = customerItem.id;
            DateTimeState optionalFormattedDateTime = customerItem.optionalFormattedDateTime;
            Intrinsics.checkNotNullParameter(optionalFormattedDateTime, "optionalFormattedDateTime");
            Intrinsics.checkNotNullParameter(messages, "messages");
            // The new group keeps the old id and date state; only its messages differ.
            Customer newCustomerItem = new Customer(id, optionalFormattedDateTime, messages);
            ChatDependencies chatDependencies = this.store;
            // ReplaceItemAction gets both the old and the new group; CheckoutActions then runs via
            // applyStoreEffect, and the result must be a LoadedState.
            UiState state = ContextUtils.reduce(existingViewState, new ReplaceItemAction(chatDependencies, customerItem, newCustomerItem));
            return (ChatState.LoadedState) ReducerUtils.applyStoreEffect(chatDependencies, state);
        } else {
            return existingViewState;
        }
    }
}
