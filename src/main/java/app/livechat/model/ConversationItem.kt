package app.livechat.model

import kotlinx.collections.immutable.ImmutableList

/**
 * One row of the chat's conversation; every row has an id, so lists can key and find it.
 */
sealed interface ConversationItem {
    val id: ItemId

    /**
     * A group of messages from one sender, shown under one optional time.
     */
    sealed interface MessageItem : ConversationItem {
        val optionalFormattedDateTime: DateTimeState

        data class Bot(
            override val id: ItemId,
            override val optionalFormattedDateTime: DateTimeState,
            val messages: ImmutableList<ContactState>,
        ) : MessageItem

        data class Customer(
            override val id: ItemId,
            override val optionalFormattedDateTime: DateTimeState,
            val messages: ImmutableList<DeliverableText>,
        ) : MessageItem

        data class Agent(
            override val id: ItemId,
            override val optionalFormattedDateTime: DateTimeState,
            val messages: ImmutableList<ChatMessage>,
            val agentName: AgentAvailability,
        ) : MessageItem
    }

    data class HistoryDivider(override val id: ItemId, val date: DateTimeState.Defined) : ConversationItem

    /**
     * Shown while the hand-over to a live agent is being set up.
     */
    data class StartLiveChat(override val id: ItemId) : ConversationItem

    data class LiveChatAgentAssigned(override val id: ItemId, val agentName: AgentAvailability) : ConversationItem

    data class LiveChatAgentEndedChat(override val id: ItemId, val agentName: AgentAvailability) : ConversationItem
}
