/*
 * Holds one fetched conversation: its id, the time from the JSON "timestamp" key and its items
 * from "messages".
 */
package eu.telmetix.shop.chat.data.service.responses.getconversation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class GetConversationResponse(
    /**
     * Conversation ID.
     */
    val id: String,
    @Json(name = "timestamp") val dateTime: LocalDateTime,
    @Json(name = "messages") val conversationItems: List<ConversationItemResponse>,
)
