package app.livechat.model

/**
 * A way to reach customer service that the bot offers; the customer picks one.
 */
sealed interface Channel {
    val id: String
    val isSelected: Boolean

    data class Phone(override val id: String, override val isSelected: Boolean) : Channel
    data class LiveChat(override val id: String, override val isSelected: Boolean) : Channel
}
