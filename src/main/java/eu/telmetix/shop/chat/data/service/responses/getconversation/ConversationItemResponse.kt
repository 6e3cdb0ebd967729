/*
 * Models the items of a fetched chat conversation as a sealed hierarchy that the chat's Moshi
 * setup decodes into one concrete variant. Marker interfaces group the variants by origin (bot
 * message, bot event, customer) and by whether they are text messages. Item marks the variants
 * that carry an id and a time. Every variant maps its JSON "timestamp" field to dateTime.
 */
package eu.telmetix.shop.chat.data.service.responses.getconversation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * One item of a fetched conversation. The chat's Moshi picks the variant by the item's "type" (and
 * a text message's "sender"); each variant with fields has its generated adapter beside this file.
 */
sealed interface ConversationItemResponse {
    /**
     * An item that carries the conversation's id and time.
     */
    interface Item {
        /**
         * The id is matched to the item's JSON "id" field by name.
         */
        val id: String
        val dateTime: LocalDateTime
    }

    /**
     * Groups bot output; messages and events both belong here.
     */
    sealed interface BotResponse : ConversationItemResponse

    sealed interface BotMessage : BotResponse, Item

    sealed interface BotEvent : BotResponse, Item

    /**
     * A customer item always carries an id and a time.
     */
    sealed interface CustomerResponse : ConversationItemResponse, Item

    /**
     * Groups bot and customer text alike, so text rendering can handle both sides through one
     * type.
     */
    sealed interface TextMessage : ConversationItemResponse

    @JsonClass(generateAdapter = true)
    data class BotTextMessage(
        override val id: String,
        val content: String,
        @Json(name = "timestamp") override val dateTime: LocalDateTime,
    ) : TextMessage, BotMessage

    @JsonClass(generateAdapter = true)
    data class CustomerTextMessage(
        override val id: String,
        val content: String,
        @Json(name = "timestamp") override val dateTime: LocalDateTime,
    ) : TextMessage, CustomerResponse

    /**
     * Carries only an id and a time, with no payload.
     */
    data class TelroTroOptions(
        override val id: String,
        @Json(name = "timestamp") override val dateTime: LocalDateTime,
    ) : BotMessage

    @JsonClass(generateAdapter = true)
    data class BotLoginRequested(
        override val id: String,
        @Json(name = "timestamp") override val dateTime: LocalDateTime,
        val payload: Payload,
    ) : BotMessage {
        /**
         * The text and the list of benefits shown with the login prompt.
         */
        @JsonClass(generateAdapter = true)
        data class Payload(val message: String, val benefits: List<String>)
    }

    @JsonClass(generateAdapter = true)
    data class BotSelectedContactOption(
        override val id: String,
        @Json(name = "timestamp") override val dateTime: LocalDateTime,
        val payload: Payload,
    ) : BotEvent {
        /**
         * An id nested under the event's payload object.
         */
        @JsonClass(generateAdapter = true)
        data class Payload(val id: String)
    }

    @JsonClass(generateAdapter = true)
    data class BotStartLiveChat(
        override val id: String,
        @Json(name = "timestamp") override val dateTime: LocalDateTime,
        val payload: Payload,
    ) : BotEvent {
        /**
         * The summary text and the interaction id that come with the start of a live chat.
         */
        @JsonClass(generateAdapter = true)
        data class Payload(val summarizedMessage: String, val intentInteractionId: String)
    }

    /**
     * Neither this nor Unknown implements Item, so both hold only a time and have no id.
     */
    @JsonClass(generateAdapter = true)
    data class HistoryDivider(@Json(name = "timestamp") val dateTime: LocalDateTime) : ConversationItemResponse

    @JsonClass(generateAdapter = true)
    data class Unknown(@Json(name = "timestamp") val dateTime: LocalDateTime) : ConversationItemResponse
}
