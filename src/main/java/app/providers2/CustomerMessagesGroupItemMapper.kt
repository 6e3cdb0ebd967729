/*
 * Holds the three mappers that MessagesGroupItemMapper reaches into to build a customer messages
 * group; it has no methods.
 */
package app.providers2

import app.customertext.CustomerTextMessageHolder

class CustomerMessagesGroupItemMapper(
    val customerMessageDomainToPresentationMapper: CustomerTextMessageHolder,
    val groupIdDomainToPresentationMapper: GroupIdMapper,
    val optionalFormattedDateTimeDomainToPresentationMapper: OptionalFormattedDateTimeMapper
)
