/*
 * Ensures a loaded chat state holds a StartLiveChat item: an existing one is handled by
 * ItemAtIndexReducer at its position, otherwise a new one with a generated id is merged in through
 * MergeItemsReducer, and CheckoutActions then runs on the result. The same class also serves as a
 * MapFunction whose apply delegates to an EntryStateMapper, so the store must match the method
 * that is called.
 */
package app.chat.viewmodel;

import app.compare.ConversationItemIdGenerator;
import chatmodel.ConversationItemViewState;
import support.chat.ChatState;
import entrystate.EntryStateMapper;
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckProductPageEntryView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import mapping.MapFunction;
import app.mvi.Reducer;
import app.mvi.UiState;
import textutil.ContextUtils;

import java.util.Set;

public final class InsertPlaceholderReducer implements Reducer, MapFunction {

    // Holds either the chat dependencies (reduce) or the entry state mapper (apply).
    public final Object store;

    public InsertPlaceholderReducer(Object store) {
        this.store = store;
    }

    @Override
    public Object apply(Object obj) {
        // Only valid when store is an EntryStateMapper, and the mapped value must be a
        // ValidateClicked intent; otherwise ClassCastException.
        EntryStateMapper mapper = (EntryStateMapper) this.store;
        int stableFlags = PostalCodeCheckProductPageEntryView.stableFlags;
        return (PostalCodeCheckProductPageEntryView.Intent.ValidateClicked) mapper.map(obj);
    }

    @Override
    public UiState reduce(UiState currentState) {
        ChatDependencies chatDependencies = (ChatDependencies) this.store;
        ChatState.LoadedState state = (ChatState.LoadedState) currentState;
        Intrinsics.checkNotNullParameter(state, "currentState");
        // Items are walked in the Set's iteration order, copied to a list first; the index of the
        // first StartLiveChat is kept.
        Set conversationItems = state.conversation.items;
        int indexOfItem = -1;
        int index = 0;
        for (Object element : CollectionsKt.toList(conversationItems)) {
            int nextIndex = index + 1;
            // Guards against the int counter wrapping negative on an extremely long list.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ConversationItemViewState it = (ConversationItemViewState) element;
            Intrinsics.checkNotNullParameter(it, "it");
            if (it instanceof ConversationItemViewState.StartLiveChat) {
                indexOfItem = index;
                break;
            }
            index = nextIndex;
        }
        Integer num2 = Integer.valueOf(indexOfItem);
        // Not found leaves -1, turned into null. Example: [A, StartLiveChat, B] gives index 1 and
        // lastIndex 2; an empty set leads to merging a new item.
        if (num2.intValue() <= -1) {
            num2 = null;
        }
        Reducer reducer;
        if (num2 != null) {
            int lastIndex = conversationItems.size() - 1;
            int intValue = num2.intValue();
            chatDependencies.getClass();
            reducer = new ItemAtIndexReducer(intValue, chatDependencies, lastIndex);
        } else {
            chatDependencies.startLiveChatFactory.idGenerator.getClass();
            String id = ConversationItemIdGenerator.generate();
            reducer = new MergeItemsReducer(new ConversationItemViewState.StartLiveChat(id), chatDependencies);
        }
        UiState state2 = ContextUtils.reduce(state, reducer);
        chatDependencies.getClass();
        return (ChatState.LoadedState) ContextUtils.reduce(state2, new CheckoutActions(0, chatDependencies));
    }
}
