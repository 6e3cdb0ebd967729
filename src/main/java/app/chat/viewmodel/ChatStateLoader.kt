/*
 * Maps the captured LoadedState through a LiveChatStateMapper built from the view model's
 * blockStateReducers; the UiState passed to invoke is not used.
 */
package app.chat.viewmodel

import support.chat.ChatState
import support.chat.ChatState.LoadedState
import ui.UiState

internal class ChatStateLoader(
    private val chatState: LoadedState,
    private val viewModel: ChatViewModel,
) : (UiState) -> ChatState {
    override fun invoke(state: UiState): ChatState {
        return LiveChatStateMapper(viewModel.blockStateReducers).map(
            value = chatState,
        )
    }
}
