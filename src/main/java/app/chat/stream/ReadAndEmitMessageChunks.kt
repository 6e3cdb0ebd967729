/*
 * Wraps a response body in a cold flow of parsed chunk objects; nothing is read from the body
 * until the flow is collected, and then readAndEmitMessageChunks does the work with this instance
 * as its configuration.
 */
package app.chat.stream

import com.squareup.moshi.Moshi
import eu.telmetix.shop.chat.data.service.responses.postconversation.ConversationChunkResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class ReadAndEmitMessageChunks(
  @JvmField val moshi: Moshi, @JvmField val ioDispatcher: CoroutineDispatcher
) {
  operator fun invoke(inputSource: ResponseBody): Flow<ConversationChunkResponse> = flow { readAndEmitMessageChunks(this@ReadAndEmitMessageChunks, inputSource) }
}
