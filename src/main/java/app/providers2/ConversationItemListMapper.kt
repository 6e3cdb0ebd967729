/*
 * Holds one ConversationItemMapper as a field; it has no methods.
 */
package app.providers2

class ConversationItemListMapper(
    val conversationItemDomainToPresentationMapper: ConversationItemMapper
)
