/*
 * The item-list reducers here finish with this step: it replaces the conversation of a loaded chat
 * with a new one built from the given items.
 */
package app.chat.viewmodel;

import app.livechat.model.ConversationViewState;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import app.mvi.Reducer;
import app.mvi.UiState;
import support.chat.ChatState;

import java.util.AbstractCollection;

public final class SetItemsAction implements Reducer {
    public final AbstractCollection items;

    public SetItemsAction(AbstractCollection collection) {
        this.items = collection;
    }

    @Override
    public final UiState reduce(UiState uiState) {
        ChatState.LoadedState currentState = (ChatState.LoadedState) uiState;
        ImmutableList immutableList = ExtensionsKt.toImmutableList(items);
        // Feedback availability and the message field state are carried over unchanged; only the
        // conversation is replaced.
        return currentState.copy(new ConversationViewState(immutableList), currentState.getCanGiveFeedback(), currentState.getMessageTextFieldViewState());
    }
}
