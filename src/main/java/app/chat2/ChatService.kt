/*
 * Sends a customer message through the streaming POST and exposes the reply as the chunk reader's
 * flow.
 */
package app.chat2

import app.chat.stream.ReadAndEmitMessageChunks as ChunkStreamConfig
import chat.ChatAction as AiChatActionType
import eu.telmetix.shop.chat.data.service.requests.PostConversationRequest
import eu.telmetix.shop.chat.data.service.requests.PostConversationRequestPayload
import kotlinx.coroutines.flow.flowOn

class ChatService(
    private val chatRetrofitService: ChatRetrofitService,
    private val readAndEmitMessageChunks: ChunkStreamConfig
) {

    /**
     * The POST completes in the caller's coroutine before the flow exists; flowOn only moves chunk
     * reading onto ioDispatcher.
     */
    suspend fun sendCustomerMessage(
        userSource: String?,
        sessionId: String,
        payload: PostConversationRequestPayload,
        action: AiChatActionType
    ) = readAndEmitMessageChunks(
        chatRetrofitService.postConversation(
            source = userSource,
            postConversationRequestBody = PostConversationRequest(payload, sessionId, action.value),
        )
    ).flowOn(readAndEmitMessageChunks.ioDispatcher)

}
