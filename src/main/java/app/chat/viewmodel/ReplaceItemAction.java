/*
 * Swaps one message item for another at the same position of a loaded chat, leaves every other
 * item in place, and stores the list through SetItemsAction.
 */
package app.chat.viewmodel;

import app.functional.CollectionExt;
import app.livechat.model.ConversationItem.MessageItem;
import app.mvi.Reducer;
import app.mvi.UiState;
import support.chat.ChatState;
import textutil.ContextUtils;

import java.util.ArrayList;

public final class ReplaceItemAction implements Reducer {
    public final ChatDependencies chatDependencies;
    public final MessageItem oldEntry;
    public final MessageItem newEntry;

    public ReplaceItemAction(ChatDependencies chatDependencies, MessageItem messageItem, MessageItem messageItem2) {
        this.chatDependencies = chatDependencies;
        this.oldEntry = messageItem;
        this.newEntry = messageItem2;
    }

    @Override
    public final UiState reduce(UiState uiState) {
        ChatState.LoadedState currentState = (ChatState.LoadedState) uiState;
        ArrayList mutableList = CollectionExt.toMutableList(currentState.getConversation().getItems());
        // The old item is found by equality and must be present, because indexOf gives -1
        // otherwise and remove(-1) throws IndexOutOfBoundsException. For example, replacing the
        // bot at index 2 of five items keeps five items, with the new bot at index 2.
        int indexOf = mutableList.indexOf(this.oldEntry);
        mutableList.remove(indexOf);
        mutableList.add(indexOf, this.newEntry);
        return (ChatState.LoadedState) ContextUtils.applyReducer(currentState, new SetItemsAction(mutableList));
    }
}
