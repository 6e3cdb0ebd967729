/*
 * Merges an incoming message item into a loaded chat, first clearing a trailing bot item with a
 * generated id, such as the placeholder from AddEmptyMessageAction. The steps run in a fixed
 * order. First the placeholder is removed, then AnalyticsConsentReducer runs. Next
 * MergeItemsReducer merges the entry, and finally ReducerUtils.applyStoreEffect processes the
 * result with the chat dependencies.
 */
package app.chat.viewmodel;

import app.functional.CollectionExt;
import app.livechat.model.ConversationItem;
import app.livechat.model.ConversationItem.MessageItem;
import app.livechat.model.ConversationViewState;
import app.livechat.model.ItemId;
import app.mvi.Reducer;
import app.mvi.UiState;
import support.chat.ChatState;
import textutil.ContextUtils;

public final class RemoveMatchingMessageAction implements Reducer {
    public final MessageItem entry;
    public final ChatDependencies chatDependencies;

    public RemoveMatchingMessageAction(MessageItem messageItem, ChatDependencies chatDependencies) {
        this.entry = messageItem;
        this.chatDependencies = chatDependencies;
    }

    @Override
    public final UiState reduce(UiState uiState) {
        ChatState.LoadedState currentState = (ChatState.LoadedState) uiState;
        ConversationViewState conversationViewState = currentState.conversation;
        // An entry with no items changes nothing: the placeholder stays and no store effect runs.
        if (entry.getItems().isEmpty()) {
            return currentState;
        }
        ConversationItem conversationItem = (ConversationItem) CollectionExt.lastOrNull(conversationViewState.items);
        Integer num = null;
        ItemId itemId = conversationItem != null ? conversationItem.getId() : null;
        boolean z = conversationItem instanceof MessageItem.Bot && (itemId instanceof ItemId.Generated);
        ChatDependencies chatDependencies = this.chatDependencies;
        // a trailing bot item with a generated id is dropped before the entry is merged
        if (z) {
            // indexOf yields the first item equal to the last one. A result of -1 leaves num null,
            // so nothing is removed.
            int indexOf = CollectionExt.indexOf(conversationViewState.items, conversationItem);
            if (indexOf >= 0) {
                num = indexOf;
            }
            if (num != null) {
                int removeIndex = num;
                currentState = (ChatState.LoadedState) ContextUtils.applyReducer(currentState, new RemoveItemAction(chatDependencies, removeIndex));
            }
        }
        return (ChatState.LoadedState) ReducerUtils.applyStoreEffect(chatDependencies, ContextUtils.applyReducer(ContextUtils.applyReducer(currentState, new AnalyticsConsentReducer()), new MergeItemsReducer(entry, chatDependencies)));
    }
}
