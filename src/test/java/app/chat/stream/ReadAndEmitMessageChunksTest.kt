package app.chat.stream

import com.squareup.moshi.Moshi
import eu.telmetix.shop.chat.data.service.responses.postconversation.ConversationChunkResponse
import eu.telmetix.shop.chat.data.service.responses.postconversation.ConversationChunkResponse.MessageChunkResponse
import eu.telmetix.shop.chat.data.service.responses.postconversation.ConversationChunkResponse_MessageChunkResponseJsonAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class ReadAndEmitMessageChunksTest {
    @Test
    fun eachMarkedChunkIsParsedAndBlankOrUnfinishedOnesAreNot() = runBlocking {
        val moshi = Moshi.Builder()
            .add(ConversationChunkResponse::class.java, ConversationChunkResponse_MessageChunkResponseJsonAdapter(Moshi.Builder().build()))
            .build()
        val body = """{"payload":{"message":"Hi"}}||  ||{"payload":{"message":"there"}}||{"payload":""".toResponseBody()

        val chunks = flow { readAndEmitMessageChunks(ReadAndEmitMessageChunks(moshi, Dispatchers.IO), body) }.toList()

        assertEquals(
            listOf(MessageChunkResponse(MessageChunkResponse.PayloadResponse("Hi")), MessageChunkResponse(MessageChunkResponse.PayloadResponse("there"))),
            chunks,
        )
    }
}
