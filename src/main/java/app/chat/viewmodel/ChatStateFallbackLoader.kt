/*
 * Builds a chat state by applying RemoveMatchingMessageAction for the captured message to the
 * captured LoadedState. The UiState passed to invoke is ignored, so the result depends only on
 * values fixed at construction.
 */
package app.chat.viewmodel

import app.livechat.model.ConversationItem.MessageItem
import support.chat.ChatState
import support.chat.ChatState.LoadedState
import ui.UiState

class ChatStateFallbackLoader(
    private val chatState: LoadedState,
    private val viewModel: ChatViewModel,
    private val message: MessageItem,
) : (UiState) -> ChatState {

    override fun invoke(state: UiState): ChatState =
        RemoveMatchingMessageAction(
            message = message,
            dependencies = viewModel.blockStateReducers,
        ).invoke(
            state = chatState,
        )
}
