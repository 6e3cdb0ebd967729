/*
 * Turns a domain agent-assigned event into its presentation item, keeping the event's id and
 * mapping the agent name through the injected name mapper.
 */
package app.providers2

import app.chat5.ConversationItem.LiveChatEvent.LiveChatAgentAssigned
import app.livechat.model.ConversationItem as ConversationItem2
import app.livechat.model.ItemId

class LiveChatAgentAssignedMapper(
    val liveChatAgentNameDomainToPresentationMapper: LiveChatAgentNameDomainToPresentationMapper
) {

    /**
     * The id is always wrapped as ItemId.Defined, unlike message groups, which may get a generated
     * id.
     */
    fun mapLiveChatAgentAssigned(liveChatAgentAssigned: LiveChatAgentAssigned) =
        ConversationItem2.LiveChatAgentAssigned(
            ItemId.Defined(liveChatAgentAssigned.id),
            liveChatAgentNameDomainToPresentationMapper.map(liveChatAgentAssigned.agentName)
        )

}
