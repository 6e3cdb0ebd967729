/*
 * Turns a fetched conversation response into a domain Conversation by folding its items, in order,
 * into a list of conversation items. Each step gets the list built so far and returns a new one,
 * so a handler can append an item, merge into the last item or rewrite it. Consecutive bot replies
 * and consecutive customer replies are grouped into one message item. A contact-option selection
 * marks an option in the last bot item, and dividers and unknown items are appended as they are.
 * The handlers and mappers come from the MapperSet passed in.
 */
package app.chat.mapping

import app.chat5.AvailabilityState
import app.chat5.ChatEvent
import app.chat5.Conversation
import app.chat5.ConversationItem
import app.chat5.ConversationItem.Message.BotMessage
import app.chat5.ConversationItem.Message.CustomerMessage
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse.BotEvent
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse.BotResponse
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse.BotSelectedContactOption
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse.BotStartLiveChat
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse.CustomerResponse
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse.HistoryDivider
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse.Unknown
import eu.telmetix.shop.chat.data.service.responses.getconversation.GetConversationResponse
import networking.SuspendTransformer

internal class ConversationItemsMapper(
    val conversationItemsDataToDomainMapper: MapperSet
) : SuspendTransformer<GetConversationResponse, Conversation> {

    override suspend fun transform(input: GetConversationResponse): Conversation {
        // The fold's order matters because grouping and option selection look only at the last
        // item of the list built so far, so a divider or unknown item between two bot replies
        // keeps them in separate items.
        val items = input.conversationItems.fold<ConversationItemResponse, List<ConversationItem>>(
            initial = emptyList(),
            operation = { transformedItems, item ->
                when (item) {
                    is BotResponse -> transformBot(transformedItems, item)
                    is CustomerResponse -> transformCustomer(transformedItems, item)
                    is HistoryDivider -> transformDivider(transformedItems, item)
                    is Unknown -> transformUnknown(transformedItems)
                }
            },
        )

        return Conversation(
            id = input.id,
            date = input.dateTime,
            items = items
        )
    }

    private fun transformBot(
        items: List<ConversationItem>,
        bot: BotResponse
    ): List<ConversationItem> = when (bot) {
        is ConversationItemResponse.BotMessage -> {
            val responseHandler =
                conversationItemsDataToDomainMapper.botResponseDataToDomainMapper.botMessageResponseHandler

            // The bot can send multiple events sequentially so we group them inside a conversation item
            val previousMessage = items.lastOrNull()

            when {
                // Merge only while the previous item is a bot message whose metadata is not yet
                // Defined; the merged item takes the metadata of the newest reply. For replies A,
                // B, C where only B maps to Defined metadata, A starts an item, B joins it and
                // makes it Defined, and C then starts a new item.
                previousMessage is BotMessage && previousMessage.metadata !is AvailabilityState.Defined -> {
                    val newBotEvent = responseHandler.chatEventMapper.toChatEvent(bot)
                    val newBotMessage = BotMessage(
                        metadata = responseHandler.conversationMapper.transform(bot),
                        messages = previousMessage.messages + newBotEvent
                    )
                    // Copies before swapping the last item, so the list handed in by the fold is
                    // never changed.
                    items.toMutableList().apply {
                        removeAt(lastIndex)
                        add(newBotMessage)
                    }
                }

                else -> {
                    // Create a new conversation item
                    items + BotMessage(
                        metadata = responseHandler.conversationMapper.transform(bot),
                        messages = listOf(responseHandler.chatEventMapper.toChatEvent(bot))
                    )
                }
            }
        }

        is BotEvent -> {
            when (bot) {
                is BotSelectedContactOption -> {
                    // If the last item is not a bot message ending in contact options, or no
                    // option has the payload's id, the copy is returned unchanged and the event
                    // adds nothing.
                    val newItems = items.toMutableList()
                    val botItem = items.lastOrNull()
                    if (botItem is BotMessage) {
                        val contactOptions = botItem.messages.lastOrNull() as? ChatEvent.ContactOptions
                        if (contactOptions != null) {
                            // Only the first option whose id matches the payload is selected.
                            val option = contactOptions.options.firstOrNull { it.id == bot.payload.id }
                            if (option != null) {
                                val updatedContactOptions =
                                    contactOptions.options.toMutableList().let { options ->
                                        val selectedIndex = options.indexOf(option)
                                        options.removeAt(selectedIndex)
                                        options.add(selectedIndex, option.select())
                                        contactOptions.copy(options = options)
                                    }

                                // Rebuilds the last bot item with its trailing contact-options
                                // event swapped for the updated one; the earlier events stay as
                                // they were.
                                val newBotEvents =
                                    botItem.messages.toMutableList().let { botEvents ->
                                        botEvents.removeAt(botEvents.lastIndex)
                                        botEvents.add(updatedContactOptions)
                                        botItem.copy(messages = botEvents)
                                    }

                                // The rebuilt bot item takes the place of the old last item.
                                newItems.removeAt(newItems.lastIndex)
                                newItems.add(newBotEvents)
                            }
                        }
                    }
                    newItems
                }

                is BotStartLiveChat -> {
                    // A live-chat start never merges; the handler's result is appended after the
                    // existing items.
                    items + conversationItemsDataToDomainMapper.botResponseDataToDomainMapper
                        .botEventHandler.startLiveChatHandler.handle(bot)
                }
            }
        }
    }

    private fun transformCustomer(
        items: List<ConversationItem>,
        customer: CustomerResponse
    ): List<ConversationItem> {
        val messageMapper =
            conversationItemsDataToDomainMapper.customerResponseDataToDomainMapper.customerMessageDataToDomainMapper
        val groupMapper =
            conversationItemsDataToDomainMapper.customerResponseDataToDomainMapper.entityToGroupMetadataMapper

        val previousMessage = items.lastOrNull()

        return when {
            // Same grouping rule as for bot replies: keep adding to the last customer item until
            // its metadata is Defined, with the metadata recomputed from the newest customer
            // response.
            previousMessage is CustomerMessage && previousMessage.metadata !is AvailabilityState.Defined -> {
                val newMessage = messageMapper.transform(customer)
                val newCustomerMessage = CustomerMessage(
                    groupMapper.transform(customer), messages = previousMessage.messages + newMessage
                )
                items.toMutableList().apply {
                    removeAt(lastIndex)
                    add(newCustomerMessage)
                }
            }

            else -> {
                // Otherwise the response opens a new customer item holding just this message.
                val message = messageMapper.transform(customer)
                items + ConversationItem.Message.CustomerMessage(
                    groupMapper.transform(customer), messages = listOf(message)
                )
            }
        }
    }

    private fun transformDivider(
        items: List<ConversationItem>,
        divider: HistoryDivider
    ): List<ConversationItem> = items + ConversationItem.Divider(divider.dateTime)

    private fun transformUnknown(
        items: List<ConversationItem>
    ): List<ConversationItem> = items + ConversationItem.Unknown
}
