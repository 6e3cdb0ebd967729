/*
 * Pairs message text with a delivery status. withDeliveryStatus returns a new TextWithStatus with
 * the same content and the given status, leaving the original unchanged, so status updates replace
 * values rather than mutate them.
 */
package app.livechat.model

sealed interface DeliverableText {
    val deliveryStatus: DeliveryStatus

    fun withDeliveryStatus(deliveryStatus: DeliveryStatus): TextWithStatus
    data class TextWithStatus(
        override val content: String,
        override val deliveryStatus: DeliveryStatus,
    ) : DeliverableText, HasContent {

        override fun withDeliveryStatus(
            deliveryStatus: DeliveryStatus,
        ): TextWithStatus {
            // Builds the same result copy(deliveryStatus = deliveryStatus) would.
            return TextWithStatus(
                content = content,
                deliveryStatus = deliveryStatus,
            )
        }
    }
}
