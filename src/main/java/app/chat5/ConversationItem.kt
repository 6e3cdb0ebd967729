/*
 * Models every kind of entry a conversation can hold as a sealed hierarchy, so a when over
 * ConversationItem can be exhaustive: date dividers, bot, customer and agent messages, live chat
 * events and an unknown entry. Message and LiveChatEvent are nested sealed interfaces, so callers
 * can match variants at either level.
 */
package app.chat5

import java.time.LocalDateTime

sealed interface ConversationItem {
    data class HistoryDivider(
        val dateTime: LocalDateTime,
    ) : ConversationItem

    /**
     * The three message variants share AvailabilityState2 metadata but differ in the element type
     * of messages; only Agent carries an optional agent name.
     */
    sealed interface Message : ConversationItem {
        data class Bot(
            val metadata: AvailabilityState2,
            val messages: List<ChatEvent>,
        ) : Message

        data class Customer(
            val metadata: AvailabilityState2,
            val messages: List<ChatItem>,
        ) : Message

        data class Agent(
            val metadata: AvailabilityState2,
            val messages: List<MessageContent>,
            val agentName: String?,
        ) : Message
    }

    sealed interface LiveChatEvent : ConversationItem {
        data object ResponseInProgress : LiveChatEvent
        data object MessageDelivered : LiveChatEvent
        data object LiveChatAgentStoppedTyping : LiveChatEvent
        data class LiveChatAgentAssigned(
            val id: String,
            val agentName: String?,
        ) : LiveChatEvent {
            // All instances compare equal, whatever their id and agent name.
            override fun equals(other: Any?): Boolean = other is LiveChatAgentAssigned

            /**
             * Hashing by class keeps hashCode consistent with the equals above, so a set or
             * distinct() keeps at most one LiveChatAgentAssigned.
             */
            override fun hashCode(): Int = LiveChatAgentAssigned::class.java.hashCode()
        }

        data class LiveChatAgentEndedChat(
            val id: String,
            val agentName: String?,
        ) : LiveChatEvent {
            // All instances compare equal, whatever their id and agent name.
            override fun equals(other: Any?): Boolean = other is LiveChatAgentEndedChat

            override fun hashCode(): Int = LiveChatAgentEndedChat::class.java.hashCode()
        }

        data class StartLiveChat(
            val conversationSummary: String,
            val intentInteractionId: String,
        ) : LiveChatEvent
    }

    data object UnknownItem : ConversationItem
}
