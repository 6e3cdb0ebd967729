package app.livechat.model

internal sealed interface DeliverableText {
    val deliveryStatus: DeliveryStatus

    /**
     * Returns a new Text with the same content; the receiver is not modified.
     */
    fun withDeliveryStatus(deliveryStatus: DeliveryStatus): Text
    data class Text(
        override val content: String,
        override val deliveryStatus: DeliveryStatus,
    ) : DeliverableText, HasContent {

        override fun withDeliveryStatus(
            deliveryStatus: DeliveryStatus,
        ): Text {
            return Text(
                content = content,
                deliveryStatus = deliveryStatus,
            )
        }
    }
}
