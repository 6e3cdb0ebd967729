/*
 * Moves the conversation item at index to targetIndex in a loaded chat by chaining a removal
 * reducer and an insertion reducer. The item is looked up first, and when no item exists at index
 * the state is returned unchanged, so an out-of-range index is harmless.
 */
package app.chat.viewmodel;

import kotlin.collections.CollectionsKt;
import app.livechat.model.ConversationItem;
import app.mvi.Reducer;
import app.mvi.UiState;
import kotlin.jvm.internal.Intrinsics;
import support.chat.ChatState;
import textutil.ContextUtils;

import java.util.Iterator;
import java.util.List;

public final class ItemAtIndexReducer implements Reducer {

    /**
     * Position of the item to move, counted in the current item list.
     */
    public final int index;

    public final ChatDependencies presenter;

    /**
     * Insert position handed to InsertItemAction, which is applied to the state after the item at
     * index has been removed.
     */
    public final int targetIndex;

    public ItemAtIndexReducer(int i, ChatDependencies chatDependencies, int i2) {
        this.index = i;
        this.presenter = chatDependencies;
        this.targetIndex = i2;
    }

    @Override
    public final UiState reduce(UiState state) {

        Object messagesToLoad = null;
        ChatState.LoadedState loadedState = (ChatState.LoadedState) state;

        Intrinsics.checkNotNullParameter(loadedState, "currentState");

        Iterable conversation = loadedState.getConversation().getItems();

        Intrinsics.checkNotNullParameter(conversation, "<this>");

        boolean isList = conversation instanceof List;
        int indexToRetrieve = this.index;
        if (isList) {
            // getOrNull yields null for a negative or too-large index instead of throwing.
            messagesToLoad = CollectionsKt.getOrNull((List) conversation, indexToRetrieve);
        } else if (indexToRetrieve >= 0) {
            Iterator iterator = conversation.iterator();
            int position = 0;

            while (iterator.hasNext()) {
                Object currentMessage = iterator.next();
                int nextPosition = position + 1;

                // Example: index 2 over [A, B, C] matches at position 2 and picks C; if the walk
                // ends first, the result stays null.
                if (indexToRetrieve == position) {
                    messagesToLoad = currentMessage;
                    break;
                }
                position = nextPosition;
            }
        }

        ConversationItem nextItem = (ConversationItem) messagesToLoad;

        if (nextItem == null) {
            return loadedState;
        }

        this.presenter.getClass();

        // Removal must run first, so the insertion receives the already-shortened state.
        UiState stateWithCitationRemoved = ContextUtils.reduce(loadedState, new RemoveItemAction(this.presenter, indexToRetrieve));

        UiState stateWithItemAdded = ContextUtils.reduce(stateWithCitationRemoved, new InsertItemAction(this.targetIndex, this.presenter, nextItem));

        return (ChatState.LoadedState) stateWithItemAdded;
    }
}
