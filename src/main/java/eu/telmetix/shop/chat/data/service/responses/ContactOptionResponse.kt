package eu.telmetix.shop.chat.data.service.responses

/**
 * A way to reach customer service that the bot offers. The chat's Moshi picks the variant by the
 * option's "name"; an unknown name reads as [UnknownContactOption].
 */
sealed interface ContactOptionResponse {
    data class Phone(val phoneId: String) : ContactOptionResponse

    data class LiveChat(val chatId: String) : ContactOptionResponse

    data object UnknownContactOption : ContactOptionResponse
}
