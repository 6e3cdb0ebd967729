/*
 * Appends a placeholder bot item to a loaded chat. The item gets a freshly generated id, no
 * defined time and a single Loading contact state, and MergeItemsReducer folds it into the
 * conversation. LanguageSelectionHandler.reduce looks for that loading entry, and
 * RemoveMatchingMessageAction checks the generated id before it drops a trailing bot item.
 */
package app.chat.viewmodel;

import app.livechat.model.ContactState;
import app.livechat.model.ConversationItem.MessageItem;
import app.livechat.model.DateTimeState;
import app.livechat.model.ItemId;
import kotlinx.collections.immutable.ExtensionsKt;
import app.mvi.Reducer;
import app.mvi.UiState;
import support.chat.ChatState;
import textutil.ContextUtils;

public final class AddEmptyMessageAction implements Reducer {
    public final ChatDependencies chatDependencies;

    public AddEmptyMessageAction(ChatDependencies chatDependencies) {
        this.chatDependencies = chatDependencies;
    }

    @Override
    public final UiState reduce(UiState uiState) {
        // The cast means this reducer may only run on a LoadedState; any other state fails here
        // with ClassCastException.
        ChatState.LoadedState currentState = (ChatState.LoadedState) uiState;
        ChatDependencies chatDependencies = this.chatDependencies;
        MessageItem.Bot bot = new MessageItem.Bot(new ItemId.Generated(chatDependencies.getIdGenerator().generate()), DateTimeState.Undefined.INSTANCE, ExtensionsKt.persistentListOf(new ContactState.Loading[]{ContactState.Loading.INSTANCE}));
        return (ChatState.LoadedState) ContextUtils.applyReducer(currentState, new MergeItemsReducer(bot, chatDependencies));
    }
}
