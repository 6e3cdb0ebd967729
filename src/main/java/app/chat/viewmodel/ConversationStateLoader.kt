package app.chat.viewmodel

import app.livechat.model.ContactState
import app.livechat.model.ConversationItem.MessageItem
import app.livechat.model.DateTimeState
import app.livechat.model.ItemId
import kotlinx.collections.immutable.persistentListOf
import support.chat.ChatState.LoadedState
import textutil.ContextUtils
import ui.UiState

class ConversationStateLoader(
    private val chatState: LoadedState,
    private val viewModel: ChatViewModel,
) : (UiState) -> LoadedState {

    /**
     * Adds a bot message in the loading state, dated to the current block, using a freshly
     * generated id. The incoming UiState is ignored; the result comes from the captured chatState.
     */
    override fun invoke(state: UiState): LoadedState {
        // The cast throws if the reducer returns something other than a LoadedState.
        return ContextUtils.reduce(
            chatState,
            MergeItemsReducer(
                item = MessageItem.Bot(
                    id = ItemId.Generated(viewModel.blockStateReducers.idGenerator.generate()),
                    date = DateTimeState.CurrentBlock,
                    chats = persistentListOf(ContactState.Loading),
                ),
                dependencies = viewModel.blockStateReducers,
            ),
        ) as LoadedState
    }
}
