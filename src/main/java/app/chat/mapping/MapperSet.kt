/*
 * Collects the bot, customer, divider and unknown-item mappers that ConversationItemsMapper reads
 * from.
 */
package app.chat.mapping

internal class MapperSet(
    val botResponseDataToDomainMapper: BotHandlers,
    val customerResponseDataToDomainMapper: CustomerResponseMapper,
    val historyDividerDataToDomainMapper: HistoryDividerMapper,
    val unknownItemDataToDomainMapper: UnknownItemMapper
)
