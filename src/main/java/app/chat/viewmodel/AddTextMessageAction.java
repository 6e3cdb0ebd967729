/*
 * Adds the customer's own text to a loaded chat as a new customer item and hands it to
 * MergeItemsReducer. The single message starts in the Sending status, which
 * UpdateDeliveryStatusAction later matches when it records the delivery outcome.
 */
package app.chat.viewmodel;

import app.livechat.model.ConversationItem.MessageItem;
import app.livechat.model.DateTimeState;
import app.livechat.model.DeliverableText;
import app.livechat.model.DeliveryStatus;
import app.livechat.model.ItemId;
import kotlinx.collections.immutable.ExtensionsKt;
import app.mvi.Reducer;
import app.mvi.UiState;
import support.chat.ChatState;
import textutil.ContextUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class AddTextMessageAction implements Reducer {
    public final ChatDependencies chatDependencies;
    public final String text;

    public AddTextMessageAction(ChatDependencies chatDependencies, String str) {
        this.chatDependencies = chatDependencies;
        this.text = str;
    }

    @Override
    public final UiState reduce(UiState uiState) {
        ChatState.LoadedState currentState = (ChatState.LoadedState) uiState;
        ChatDependencies chatDependencies = this.chatDependencies;
        // The time is the device's local clock shown as hours and minutes, so a message typed at
        // five past two in the afternoon shows 14:05. The id comes from the dependencies' id
        // generator, wrapped as ItemId.Generated.
        MessageItem.Customer customer = new MessageItem.Customer(new ItemId.Generated(chatDependencies.getIdGenerator().generate()), new DateTimeState.Defined(DateTimeFormatter.ofPattern("HH:mm").format(LocalDateTime.now())), ExtensionsKt.persistentListOf(new DeliverableText.TextWithStatus[]{new DeliverableText.TextWithStatus(text, DeliveryStatus.Sending.INSTANCE)}));
        return (ChatState.LoadedState) ContextUtils.applyReducer(currentState, new MergeItemsReducer(customer, chatDependencies));
    }
}
