package app.chat.stream

import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the JSON parser and the dispatcher used for reading the chunk stream.
 */
class ReadAndEmitMessageChunks(
  @JvmField val moshi: Moshi, @JvmField val ioDispatcher: CoroutineDispatcher
) {
}
