/*
 * Removes the item at a given position of a loaded chat and stores the shorter list through
 * SetItemsAction.
 */
package app.chat.viewmodel;

import app.functional.CollectionExt;
import app.mvi.Reducer;
import app.mvi.UiState;
import support.chat.ChatState;
import textutil.ContextUtils;

import java.util.ArrayList;

public final class RemoveItemAction implements Reducer {
    public final ChatDependencies chatDependencies;
    public final int index;

    public RemoveItemAction(ChatDependencies chatDependencies, int i) {
        this.chatDependencies = chatDependencies;
        this.index = i;
    }

    @Override
    public final UiState reduce(UiState uiState) {
        ChatState.LoadedState currentState = (ChatState.LoadedState) uiState;
        ArrayList mutableList = CollectionExt.toMutableList(currentState.getConversation().getItems());
        // The index must lie in 0..size-1, otherwise ArrayList.remove throws
        // IndexOutOfBoundsException. RemoveMatchingMessageAction passes an index it has just
        // found.
        mutableList.remove(index);
        return (ChatState.LoadedState) ContextUtils.applyReducer(currentState, new SetItemsAction(mutableList));
    }
}
