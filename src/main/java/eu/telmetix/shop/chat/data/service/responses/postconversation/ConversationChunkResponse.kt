/*
 * Models the kinds of chunk that the post-conversation response can carry, as one sealed interface
 * so that a when over a chunk can cover every case. Each variant that carries data wraps it in its
 * own nested PayloadResponse, which sits under a "payload" JSON key. Variants marked @JsonClass
 * get Moshi adapters. Nothing here chooses which variant a JSON chunk becomes.
 */
package eu.telmetix.shop.chat.data.service.responses.postconversation

import eu.telmetix.shop.chat.data.service.responses.ContactOptionResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

sealed interface ConversationChunkResponse {
    @JsonClass(generateAdapter = true)
    data class MessageChunkResponse(val payload: PayloadResponse) : ConversationChunkResponse {
        @JsonClass(generateAdapter = true)
        data class PayloadResponse(val message: String)
    }

    @JsonClass(generateAdapter = true)
    data class IdChunkResponse(val payload: PayloadResponse) : ConversationChunkResponse {
        @JsonClass(generateAdapter = true)
        data class PayloadResponse(val id: String, @Json(name = "timestamp") val dateTime: LocalDateTime)
    }

    @JsonClass(generateAdapter = true)
    data class ContactOptionsChunkResponse(val payload: PayloadResponse) : ConversationChunkResponse {
        @JsonClass(generateAdapter = true)
        data class PayloadResponse(val message: String, val options: List<ContactOptionResponse>)
    }

    @JsonClass(generateAdapter = true)
    data class ErrorChunkResponse(val payload: PayloadResponse) : ConversationChunkResponse {
        @JsonClass(generateAdapter = true)
        data class PayloadResponse(val message: String)
    }

    /**
     * This class and ResponseStartedResponse are plain classes with no properties, so two
     * instances compare by identity, unlike the data classes here.
     */
    @JsonClass(generateAdapter = true)
    class ResponseInProgressResponse : ConversationChunkResponse

    @JsonClass(generateAdapter = true)
    class ResponseStartedResponse : ConversationChunkResponse

    data object UnknownChunkResponse : ConversationChunkResponse

    @JsonClass(generateAdapter = true)
    data class LoginRequestedChunkResponse(val payload: PayloadResponse) : ConversationChunkResponse {
        @JsonClass(generateAdapter = true)
        data class PayloadResponse(val message: String, val benefits: List<String>)
    }

    @JsonClass(generateAdapter = true)
    data class StartLiveChatChunkResponse(val payload: PayloadResponse) : ConversationChunkResponse {
        /**
         * Both fields are required strings, so a payload missing either one cannot be built.
         */
        @JsonClass(generateAdapter = true)
        data class PayloadResponse(val summarizedMessage: String, val intentInteractionId: String)
    }
}
