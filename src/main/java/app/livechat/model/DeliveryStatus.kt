package app.livechat.model

/**
 * Where a customer's message stands on its way to the chat.
 */
sealed interface DeliveryStatus {
    data object Sending : DeliveryStatus
    data object Sent : DeliveryStatus

    /**
     * canRetry tells whether the screen offers to send the message again.
     */
    data class ErrorStatus(val canRetry: Boolean) : DeliveryStatus
}
