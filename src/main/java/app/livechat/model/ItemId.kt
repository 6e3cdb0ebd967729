package app.livechat.model

/**
 * Defined ids come from the chat service; Generated ones are made on the device for items the
 * service has not confirmed yet.
 */
sealed interface ItemId {
    val value: String

    data class Defined(override val value: String) : ItemId
    data class Generated(override val value: String) : ItemId
}
