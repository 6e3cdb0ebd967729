/*
 * Turns a stream of response chunks into a stream of conversation items: each chunk is folded by
 * ConversationItemMappers.map onto the item made from the chunks before it.
 */
package app.session

import app.chat5.ConversationItem
import eu.telmetix.shop.chat.data.service.responses.postconversation.ConversationChunkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan
import networking.SuspendTransformer

class ConversationChunkMapper(
    private val conversationChunkResponseToConversationItemMapper: ConversationItemMappers
) : SuspendTransformer<Flow<ConversationChunkResponse>, Flow<ConversationItem>> {

    override suspend fun transform(conversationChunks: Flow<ConversationChunkResponse>): Flow<ConversationItem> {
        // scan also emits its initial value, so collectors get MessageDelivered before any item
        // mapped from a chunk.
        return conversationChunks.scan(
            // Dummy item that will be the first accumulator of the flow.
            ConversationItem.LiveChatEvent.MessageDelivered,
            conversationChunkResponseToConversationItemMapper::map
        )
    }
}
