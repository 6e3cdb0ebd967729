/*
 * Closed set of payload shapes a conversation request can carry, each with a Moshi-generated
 * adapter. Three are field-less events, and three carry one string.
 */
package eu.telmetix.shop.chat.data.service.requests

import com.squareup.moshi.JsonClass

sealed interface PostConversationRequestPayload {

    /**
     * Has no properties, so its generated adapter writes an empty JSON object.
     */
    @JsonClass(generateAdapter = true) class StartConversationEvent : PostConversationRequestPayload

    @JsonClass(generateAdapter = true) class CancelLiveChat : PostConversationRequestPayload

    @JsonClass(generateAdapter = true) class EndLiveChat : PostConversationRequestPayload

    @JsonClass(generateAdapter = true) data class Text(val content: String) : PostConversationRequestPayload

    @JsonClass(generateAdapter = true) data class LoginSuccessEvent(val type: String) : PostConversationRequestPayload

    @JsonClass(generateAdapter = true) data class SelectContactOption(val id: String) : PostConversationRequestPayload
}
