/*
 * Holds the history divider, messages group and live chat event mappers together; it has no
 * methods.
 */
package app.providers2

class ConversationItemMapper(
    val historyDividerDomainToPresentationMapper: HistoryDividerMapper,
    val messagesGroupItemDomainToPresentationMapper: MessagesGroupItemMapper,
    val conversationEventDomainToPresentationMapper: LiveChatConversationEventMapper
)
