/*
 * Turns a domain agent-ended-chat event into its presentation item, keeping the event's id and
 * mapping the agent name through the injected name mapper.
 */
package app.providers2

import app.chat5.ConversationItem.LiveChatEvent.LiveChatAgentEndedChat
import app.livechat.model.ConversationItem as ConversationItem2
import app.livechat.model.ItemId

class LiveChatAgentEndedChatMapper(
    val liveChatAgentNameDomainToPresentationMapper: LiveChatAgentNameDomainToPresentationMapper
) {

    /**
     * The id is always wrapped as ItemId.Defined, unlike message groups, which may get a generated
     * id.
     */
    fun mapLiveChatAgentEndedChat(liveChatAgentEndedChat: LiveChatAgentEndedChat) =
        ConversationItem2.LiveChatAgentEndedChat(
            ItemId.Defined(liveChatAgentEndedChat.id),
            liveChatAgentNameDomainToPresentationMapper.map(liveChatAgentEndedChat.agentName)
        )

}
