/*
 * Records the delivery outcome for the customer message that is waiting for one. The search picks
 * the last customer item whose first message is in Sending, as AddTextMessageAction creates them.
 * ReplaceMessageReducer then swaps that message's status for the given one, and
 * ReducerUtils.applyStoreEffect runs on the result.
 */
package app.chat.viewmodel;

import app.functional.CollectionExt;
import app.livechat.model.ConversationItem;
import app.livechat.model.ConversationItem.MessageItem;
import app.livechat.model.DeliverableText;
import app.livechat.model.DeliveryStatus;
import app.mvi.Reducer;
import app.mvi.UiState;
import support.chat.ChatState;
import textutil.ContextUtils;

import java.util.Iterator;
import java.util.Objects;

public final class UpdateDeliveryStatusAction implements Reducer {
    public final ChatDependencies chatDependencies;
    public final DeliveryStatus deliveryStatus;

    public UpdateDeliveryStatusAction(ChatDependencies chatDependencies, DeliveryStatus deliveryStatus) {
        this.chatDependencies = chatDependencies;
        this.deliveryStatus = deliveryStatus;
    }

    @Override
    public final UiState reduce(UiState uiState) {
        ChatState.LoadedState currentState = (ChatState.LoadedState) uiState;
        Iterator<ConversationItem> it = currentState.conversation.items.iterator();
        Object t = null;
        // the last customer item whose first message is still being sent
        while (it.hasNext()) {
            Object next = it.next();
            ConversationItem item = (ConversationItem) next;
            if (item instanceof MessageItem.Customer) {
                DeliverableText deliverableText = (DeliverableText) CollectionExt.firstOrNull(((MessageItem.Customer) item).messages);
                // Objects.equals lets an item with no messages count as not sending instead of
                // failing. With Sending items at positions 2 and 5, position 5 is chosen, because
                // later matches overwrite t.
                if (Objects.equals(deliverableText != null ? deliverableText.getDeliveryStatus() : null, DeliveryStatus.Sending.INSTANCE)) {
                    t = next;
                }
            }
        }
        MessageItem.Customer customer = t instanceof MessageItem.Customer ? (MessageItem.Customer) t : null;
        if (customer != null) {
            // Only the first message of the chosen item is updated, even if later messages in it
            // are also sending.
            DeliverableText deliverableText2 = (DeliverableText) CollectionExt.firstOrNull(customer.messages);
            if (deliverableText2 != null) {
                DeliveryStatus deliveryStatus = this.deliveryStatus;
                ChatDependencies chatDependencies = this.chatDependencies;
                return (ChatState.LoadedState) ReducerUtils.applyStoreEffect(chatDependencies, ContextUtils.applyReducer(currentState, new ReplaceMessageReducer(chatDependencies, deliverableText2, deliveryStatus)));
            }
        }
        // With no sending item the state is returned and the store effect does not run.
        return currentState;
    }
}
