/*
 * Moshi-serialized request body combining a session id, a type string and one payload.
 */
package eu.telmetix.shop.chat.data.service.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostConversationRequest(
    val payload: PostConversationRequestPayload,
    val sessionId: String,
    val type: String
)
