/*
 * Holds the four mappers that MessagesGroupItemMapper reaches into to build an agent messages
 * group; it has no methods.
 */
package app.providers2

import app.agentchat.AgentChatMappers

class AgentMessagesGroupItemMapper(
    val groupItemDomainToPresentationMapper: GroupIdMapper,
    val optionalFormattedDateTimeDomainToPresentationMapper: OptionalFormattedDateTimeMapper,
    val agentMessageDomainToPresentationMapper: AgentChatMappers,
    val liveChatAgentNameDomainToPresentationMapper: LiveChatAgentNameDomainToPresentationMapper
)
