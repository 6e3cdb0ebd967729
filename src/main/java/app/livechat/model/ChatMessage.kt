package app.livechat.model

/**
 * A message from a live agent: the agent typing, or content sent.
 */
sealed interface ChatMessage {
    data object TypingMessage : ChatMessage

    sealed interface ContentMessage : ChatMessage

    data class TextMessage(val content: String) : ContentMessage
}
