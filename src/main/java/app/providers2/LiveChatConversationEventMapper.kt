/*
 * Holds the agent-assigned and agent-ended-chat mappers together; it has no methods.
 */
package app.providers2

class LiveChatConversationEventMapper(
    val liveChatAgentAssignedDomainToPresentationMapper: LiveChatAgentAssignedMapper,
    val liveChatAgentEndedChatDomainToPresentationMapper: LiveChatAgentEndedChatMapper
)
