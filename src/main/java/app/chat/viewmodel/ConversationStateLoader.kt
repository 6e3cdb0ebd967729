package app.chat.viewmodel

import app.livechat.model.ContactState
import app.livechat.model.ConversationItem.MessageItem
import app.livechat.model.DateTimeState
import app.livechat.model.ItemId
import kotlinx.collections.immutable.persistentListOf
import support.chat.ChatState.LoadedState
import textutil.ContextUtils
import ui.UiState

internal class ConversationStateLoader(
    private val chatState: LoadedState,
    private val viewModel: ChatViewModel,
) : (UiState) -> LoadedState {

    /**
     * Adds a bot message in the loading state, undated, using a freshly generated id. The incoming
     * UiState is ignored; the result comes from the captured chatState.
     */
    override fun invoke(state: UiState): LoadedState {
        // The cast throws if the reducer returns something other than a LoadedState.
        return ContextUtils.reduce(
            chatState,
            MergeItemsReducer(
                MessageItem.Bot(
                    id = ItemId.Generated(viewModel.blockStateReducers.idGenerator.generate()),
                    optionalFormattedDateTime = DateTimeState.Undefined,
                    messages = persistentListOf(ContactState.Loading),
                ),
                viewModel.blockStateReducers,
            ),
        ) as LoadedState
    }
}
