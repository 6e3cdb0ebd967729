package app.providers2

import app.livechat.model.AgentAvailability

/**
 * The chat service may send no agent name or a blank one; the screen then shows its placeholder.
 */
class LiveChatAgentNameDomainToPresentationMapper {
    fun map(agentName: String?): AgentAvailability =
        if (agentName.isNullOrBlank()) AgentAvailability.Unavailable else AgentAvailability.Available(agentName)
}
