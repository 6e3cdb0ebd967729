/*
 * Groups the typing and text-message mappers so one object carries both.
 */
package app.agentchat

class AgentChatMappers(
    val agentTypingDomainToPresentationMapper: AgentTypingDomainToPresentationMapper,
    val agentTextMessageDomainToPresentationMapper: AgentTextMessageDomainToPresentationMapper,
)
