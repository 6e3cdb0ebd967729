/*
 * Turns one domain messages group into its presentation group by matching on its kind: bot,
 * customer or agent. For each kind it takes that kind's holder, runs its id mapper and time mapper
 * on the group metadata, then maps every message in the group one by one with the kind's message
 * mapper. The agent kind also maps the agent's name as a last argument. The holder classes only
 * carry these mappers, so all the building happens here.
 */
package app.providers2

import app.chat5.ConversationItem.Message
import app.livechat.model.ConversationItem2.MessagesGroupItem

/**
 * Agent groups read their id mapper from groupItemDomainToPresentationMapper, while the bot and
 * customer holders name the same type groupIdDomainToPresentationMapper.
 */
class MessagesGroupItemMapper(
    val botMessagesGroupItemDomainToPresentationMapper: BotMessagesGroupItemMapper,
    val customerMessagesGroupItemDomainToPresentationMapper: CustomerMessagesGroupItemMapper,
    val agentMessagesGroupItemDomainToPresentationMapper: AgentMessagesGroupItemMapper
) {

    /**
     * shouldEnableBotActions only matters for bot groups, where it goes to each bot message
     * mapping; customer and agent groups ignore it.
     */
    fun mapMessagesGroup(messagesGroup: Message, shouldEnableBotActions: Boolean):
            MessagesGroupItem =
        when (messagesGroup) {
            is Message.BotMessage -> MessagesGroupItem.Bot(
                botMessagesGroupItemDomainToPresentationMapper.groupIdDomainToPresentationMapper
                    .mapGroupId(messagesGroup.metadata),
                botMessagesGroupItemDomainToPresentationMapper.optionalFormattedDateTimeDomainToPresentationMapper
                    .mapTime(messagesGroup.metadata),
                om1.a_2.c(messagesGroup.messages.map {
                    // map visits the messages in list order and yields an empty list for an empty
                    // group.
                    botMessagesGroupItemDomainToPresentationMapper.botMessageDomainToPresentationMapper
                        .map(it, shouldEnableBotActions)
                })
            )
            is Message.CustomerMessage -> {
                MessagesGroupItem.Customer(
                    customerMessagesGroupItemDomainToPresentationMapper.groupIdDomainToPresentationMapper
                        .mapGroupId(messagesGroup.metadata),
                    customerMessagesGroupItemDomainToPresentationMapper.optionalFormattedDateTimeDomainToPresentationMapper
                        .mapTime(messagesGroup.metadata),
                    om1.a_2.c(messagesGroup.messages.map {
                        customerMessagesGroupItemDomainToPresentationMapper.customerMessageDomainToPresentationMapper
                            .map(it)
                    })
                )
            }
            is Message.AgentMessage -> MessagesGroupItem.Agent(
                agentMessagesGroupItemDomainToPresentationMapper.groupItemDomainToPresentationMapper
                    .mapGroupId(messagesGroup.metadata),
                agentMessagesGroupItemDomainToPresentationMapper.optionalFormattedDateTimeDomainToPresentationMapper
                    .mapTime(messagesGroup.metadata),
                om1.a_2.c(messagesGroup.messages.map {
                    agentMessagesGroupItemDomainToPresentationMapper.agentMessageDomainToPresentationMapper
                        .map(it)
                }),
                agentMessagesGroupItemDomainToPresentationMapper.liveChatAgentNameDomainToPresentationMapper
                    .map(messagesGroup.agentName)
            )
        }

}
