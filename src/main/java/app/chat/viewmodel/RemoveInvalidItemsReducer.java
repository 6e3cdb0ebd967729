/*
 * Strips agent items that are only typing indicators from a loaded chat's conversation. Each item
 * is kept unless it is an Agent message whose first message is a TypingMessage; the survivors keep
 * their order and replace the item list in a copy of the state.
 */
package app.chat.viewmodel;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.collections.CollectionsKt;
import app.livechat.model.ChatMessage;
import app.livechat.model.ConversationItem;
import app.livechat.model.ConversationViewState;
import app.mvi.Reducer;
import app.mvi.UiState;
import kotlin.jvm.internal.Intrinsics;
import support.chat.ChatState;

import java.util.ArrayList;

public final class RemoveInvalidItemsReducer implements Reducer {

    public final ChatDependencies presenter;

    public RemoveInvalidItemsReducer(ChatDependencies chatDependencies) {
        this.presenter = chatDependencies;
    }

    @Override
    public final UiState reduce(UiState state) {

        ChatState.LoadedState input = (ChatState.LoadedState) state;

        Intrinsics.checkNotNullParameter(input, "currentState");

        Iterable conversation = input.getConversation().getItems();

        ArrayList filtered = new ArrayList();

        // Customer, bot and other item types are always kept; only Agent items are tested.
        for (Object item : conversation) {
            ConversationItem conversationItem = (ConversationItem) item;

            this.presenter.getClass();

            boolean isTyping = false;

            ConversationItem.MessageItem.Agent agent = null;
            if (conversationItem instanceof ConversationItem.MessageItem.Agent) {
                agent = (ConversationItem.MessageItem.Agent) conversationItem;
            }

            if (agent != null) {
                ImmutableList messages = agent.getMessages();
                // first() throws NoSuchElementException when an Agent item has no messages, so
                // agent items must hold at least one.
                Object first = CollectionsKt.first(messages);
                // Only the first message decides: Agent[Typing, Text] is dropped, while
                // Agent[Text, Typing] is kept.
                if (first instanceof ChatMessage.TypingMessage) {
                    isTyping = true;
                }
            }

            if (!isTyping) {
                filtered.add(item);
            }
        }

        ImmutableList viewState = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(filtered);

        Intrinsics.checkNotNullParameter(viewState, "items");

        // Rebuilds the state with the filtered list, leaving the other fields unchanged.
        input = input.copy(new ConversationViewState(viewState), input.getCanGiveFeedback(), input.getMessageTextFieldViewState());

        return input;
    }
}
