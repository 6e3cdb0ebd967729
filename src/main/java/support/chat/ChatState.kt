/*
 * Chat screen states: loading, loaded with a conversation and feedback flag, or error. Every
 * variant carries the message field state, and copyWithMessageTextFieldViewState replaces only
 * that field while keeping the variant.
 */
package support.chat

import app.livechat.model.ConversationViewState
import messagefield.MessageTextFieldViewState
import ui.UiState

internal sealed interface ChatState : UiState {
    val messageTextFieldViewState: MessageTextFieldViewState
    /**
     * Returns a state of the same variant with only the field state replaced, so callers can
     * update the text field without checking which variant is current.
     */
    fun copyWithMessageTextFieldViewState(messageTextFieldViewState: MessageTextFieldViewState): ChatState

    data class LoadingState(override val messageTextFieldViewState: MessageTextFieldViewState) : ChatState {
        override fun copyWithMessageTextFieldViewState(messageTextFieldViewState: MessageTextFieldViewState): ChatState {
            // LoadingState has no other fields, so building a new instance gives the same result
            // as a copy.
            return LoadingState(messageTextFieldViewState)
        }
    }

    data class LoadedState(
        val conversation: ConversationViewState,
        val canGiveFeedback: Boolean,
        override val messageTextFieldViewState: MessageTextFieldViewState
    ) : ChatState {
        override fun copyWithMessageTextFieldViewState(messageTextFieldViewState: MessageTextFieldViewState): ChatState {
            // copy keeps conversation and canGiveFeedback unchanged.
            return this.copy(messageTextFieldViewState = messageTextFieldViewState)
        }
    }

    data class ErrorState(override val messageTextFieldViewState: MessageTextFieldViewState) : ChatState {
        override fun copyWithMessageTextFieldViewState(messageTextFieldViewState: MessageTextFieldViewState): ChatState {
            return ErrorState(messageTextFieldViewState)
        }
    }
}
