/*
 * Appends an item to a loaded chat's conversation unless an equal item is already there, then
 * hands the resulting set to SetItemsAction to replace the item list.
 */
package app.chat.viewmodel;

import app.livechat.model.ConversationItem;
import app.mvi.Reducer;
import app.mvi.UiState;
import kotlin.jvm.internal.Intrinsics;
import support.chat.ChatState;
import textutil.ContextUtils;

import java.util.LinkedHashSet;

public final class MergeItemsReducer implements Reducer {

    public final ConversationItem item;

    public final ChatDependencies presenter;

    public MergeItemsReducer(ConversationItem item, ChatDependencies chatDependencies) {
        this.item = item;
        this.presenter = chatDependencies;
    }

    @Override
    public final UiState reduce(UiState state) {

        ChatState.LoadedState loadedState = (ChatState.LoadedState) state;

        Intrinsics.checkNotNullParameter(loadedState, "currentState");

        // The LinkedHashSet keeps the existing order and collapses equal items; an item already
        // present stays at its earlier position instead of moving to the end.
        LinkedHashSet plus = new LinkedHashSet(loadedState.getConversation().getItems());
        plus.add(this.item);

        this.presenter.getClass();

        SetItemsAction setItemsAction = new SetItemsAction(plus);

        ChatState.LoadedState itemsReplaced = (ChatState.LoadedState) ContextUtils.reduce(loadedState, setItemsAction);

        return itemsReplaced;
    }
}
