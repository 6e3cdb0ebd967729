/*
 * Inserts one conversation item at a given position of a loaded chat and stores the longer list
 * through SetItemsAction.
 */
package app.chat.viewmodel;

import app.functional.CollectionExt;
import app.livechat.model.ConversationItem;
import app.mvi.Reducer;
import app.mvi.UiState;
import support.chat.ChatState;
import textutil.ContextUtils;

import java.util.ArrayList;

public final class InsertItemAction implements Reducer {
    public final int index;
    public final ChatDependencies chatDependencies;
    public final ConversationItem item;

    public InsertItemAction(int index, ChatDependencies chatDependencies, ConversationItem conversationItem) {
        this.index = index;
        this.chatDependencies = chatDependencies;
        this.item = conversationItem;
    }

    @Override
    public final UiState reduce(UiState uiState) {
        ChatState.LoadedState currentState = (ChatState.LoadedState) uiState;
        // Valid positions run from 0 to the current size. With three items, index 3 appends and
        // index 4 leaves the state untouched. A negative index is not filtered here and makes
        // ArrayList.add throw.
        if (this.index > currentState.getConversation().getItems().size()) {
            return currentState;
        }
        // Only this copy is changed; the state's own item list is left as it was.
        ArrayList mutableList = CollectionExt.toMutableList(currentState.getConversation().getItems());
        mutableList.add(this.index, this.item);
        return (ChatState.LoadedState) ContextUtils.applyReducer(currentState, new SetItemsAction(mutableList));
    }
}
