/*
 * Holds the three mappers that MessagesGroupItemMapper reaches into to build a bot messages group;
 * it has no methods.
 */
package app.providers2

import app.telrotro.BotMessageDomainToPresentationMapper

class BotMessagesGroupItemMapper(
    val botMessageDomainToPresentationMapper: BotMessageDomainToPresentationMapper,
    val groupIdDomainToPresentationMapper: GroupIdMapper,
    val optionalFormattedDateTimeDomainToPresentationMapper: OptionalFormattedDateTimeMapper
)
