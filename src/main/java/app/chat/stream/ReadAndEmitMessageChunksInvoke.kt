/*
 * Reads the body one character at a time, cuts the text at each marker and emits each non-blank
 * piece once it is parsed from JSON, so a collector gets chunks while the body is still arriving.
 */
package app.chat.stream

import eu.telmetix.shop.chat.data.service.responses.postconversation.ConversationChunkResponse
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import timber.log.Timber

suspend fun FlowCollector<ConversationChunkResponse>.readAndEmitMessageChunks(
  config: ReadAndEmitMessageChunks, inputSource: ResponseBody
) {
  val adapter = config.moshi.adapter(ConversationChunkResponse::class.java)
  val reader = BufferedReader(InputStreamReader(inputSource.byteStream()))
  val buffer = StringBuilder()
  var character: Int
  // Each chunk in the stream ends with this marker.
  val marker = "||"

  while (
    reader.read().also {
      character = it
    } != -1
  ) {
    buffer.append(character.toChar())
    val markerIndex = buffer.indexOf(marker)
    if (markerIndex != -1) {
      Timber.d("Chunk %s", buffer)
      // Text before the marker is trimmed, and a blank piece becomes null and is skipped, though
      // the marker is still deleted below. Example: buffer {"a":1}|| gives index 7 and chunk
      // {"a":1}, then the first 9 characters are deleted.
      val chunk = buffer.substring(0, markerIndex).trim().takeIf {
        it.count() > 0
      }
      buffer.delete(0, markerIndex + marker.length)
      chunk?.let {
        // Malformed JSON makes Moshi throw, and the exception ends the flow; text left after the
        // last marker when the stream ends is never parsed.
        val conversationChunk = adapter.fromJson(it)
        if (conversationChunk != null) {
          emit(conversationChunk)
        }
      }
    }
  }
}
