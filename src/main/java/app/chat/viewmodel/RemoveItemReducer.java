/*
 * Removes one given item from a loaded chat's conversation by finding its position and delegating
 * to RemoveItemAction.
 */
package app.chat.viewmodel;

import kotlin.collections.CollectionsKt;
import app.livechat.model.ConversationItem;
import app.mvi.Reducer;
import app.mvi.UiState;
import kotlin.jvm.internal.Intrinsics;
import support.chat.ChatState;
import textutil.ContextUtils;

public final class RemoveItemReducer implements Reducer {

    public final ConversationItem item;

    public final ChatDependencies presenter;

    public RemoveItemReducer(ConversationItem item, ChatDependencies chatDependencies) {
        this.item = item;
        this.presenter = chatDependencies;
    }

    @Override
    public final UiState reduce(UiState state) {
        ChatState.LoadedState loadedState = (ChatState.LoadedState) state;

        Intrinsics.checkNotNullParameter(loadedState, "currentState");

        // indexOf compares with equals and returns the first match, so with duplicates only the
        // earliest equal item is removed.
        int index = CollectionsKt.indexOf(loadedState.getConversation().getItems(), this.item);

        Integer foundIndex = index;
        // -1 means the item is absent; the state is then returned unchanged instead of failing.
        if (index < 0) {
            foundIndex = null;
        }

        if (foundIndex != null) {
            int i = foundIndex.intValue();

            this.presenter.getClass();

            ChatState stateWithCitationRemoved = (ChatState) ContextUtils.reduce(loadedState, new RemoveItemAction(this.presenter, i));

            loadedState = (ChatState.LoadedState) stateWithCitationRemoved;
        }

        return loadedState;
    }
}
