/*
 * Runs ChatService.sendCustomerMessage against a hand-written ChatRetrofitService that records
 * each post and replies with a fixed body, then collects the returned flow with toList.
 * ReadAndEmitMessageChunks splits that body on Dispatchers.IO and parses each chunk with a Moshi
 * instance whose ConversationChunkResponse adapter is the generated MessageChunkResponse one. The
 * test checks the posted source, session and wire action name, and the chunks that come out.
 */
package app.chat2

import app.chat.stream.ReadAndEmitMessageChunks
import chat.ChatAction
import com.squareup.moshi.Moshi
import eu.telmetix.shop.chat.data.service.requests.PostConversationRequest
import eu.telmetix.shop.chat.data.service.requests.PostConversationRequestPayload
import eu.telmetix.shop.chat.data.service.responses.getconversation.GetConversationResponse
import eu.telmetix.shop.chat.data.service.responses.postconversation.ConversationChunkResponse
import eu.telmetix.shop.chat.data.service.responses.postconversation.ConversationChunkResponse.MessageChunkResponse
import eu.telmetix.shop.chat.data.service.responses.postconversation.ConversationChunkResponse_MessageChunkResponseJsonAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class ChatServiceTest {
    private val sent = mutableListOf<Pair<String?, PostConversationRequest>>()
    private val retrofit = object : ChatRetrofitService {
        override suspend fun postConversation(source: String?, postConversationRequestBody: PostConversationRequest): ResponseBody {
            sent += source to postConversationRequestBody
            // The body has four pieces separated by || and ends inside an unclosed object.
            return """{"payload":{"message":"Hi"}}||  ||{"payload":{"message":"there"}}||{"payload":""".toResponseBody()
        }

        override suspend fun getConversation(source: String, sessionId: String): GetConversationResponse = throw UnsupportedOperationException()
    }
    /**
     * The generated adapter is registered under the base type, so every chunk is read as a
     * MessageChunkResponse; the adapter gets its own plain Moshi.
     */
    private val moshi = Moshi.Builder()
        .add(ConversationChunkResponse::class.java, ConversationChunkResponse_MessageChunkResponseJsonAdapter(Moshi.Builder().build()))
        .build()

    @Test
    fun choiceIsPostedUnderItsWireNameAndEachFinishedChunkOfTheReplyIsRead() = runBlocking {
        val payload = PostConversationRequestPayload.SelectContactOption("phone")

        val chunks = ChatService(retrofit, ReadAndEmitMessageChunks(moshi, Dispatchers.IO))
            .sendCustomerMessage("app", "s1", payload, ChatAction.SELECT_CONTACT_OPTION).toList()

        // ChatAction.SELECT_CONTACT_OPTION goes out under the wire name
        // selectedContactOptionMessage, next to the payload and the session id s1, and app is
        // passed as the source.
        assertEquals(listOf("app" to PostConversationRequest(payload, "s1", "selectedContactOptionMessage")), sent)
        // The blank chunk and the unfinished tail give nothing.
        assertEquals(listOf(MessageChunkResponse(MessageChunkResponse.PayloadResponse("Hi")), MessageChunkResponse(MessageChunkResponse.PayloadResponse("there"))), chunks)
    }
}
