/*
 * Converts a BotStartLiveChat conversation item between JSON and its Kotlin class, with the same
 * id, timestamp and payload layout as the other bot item adapters in this package. Reading
 * tolerates any key order and extra keys, and writing emits exactly the three known keys.
 */
package eu.telmetix.shop.chat.data.service.responses.getconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse.BotStartLiveChat
import java.time.LocalDateTime

/**
 * Moshi adapter for [BotStartLiveChat].
 */
class ConversationItemResponse_BotStartLiveChatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BotStartLiveChat>() {

  private val options = Options.of(
      "id",
      "timestamp",
      "payload"
  )

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

  private val dateTimeAdapter = moshi.adapter<LocalDateTime>(LocalDateTime::class.java, emptySet(),
      "dateTime")

  /**
   * The Payload adapter comes from Moshi rather than being built here, so whatever adapter Moshi
   * resolves for BotStartLiveChat.Payload decides how the nested object is read and written.
   */
  private val payloadAdapter =
      moshi.adapter<BotStartLiveChat.Payload>(BotStartLiveChat.Payload::class.java, emptySet(),
          "payload")

  override fun fromJson(reader: JsonReader): BotStartLiveChat {
    var id: String? = null
    var dateTime: LocalDateTime? = null
    var payload: BotStartLiveChat.Payload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The when has no else branch because selectName returns 0 to 2 for the listed keys and -1
        // for any other key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "timestamp", reader)
        2 -> payload = payloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
            "payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with id and payload but no timestamp is read fully and then throws
    // here, naming dateTime and timestamp.
    return BotStartLiveChat(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "timestamp", reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BotStartLiveChat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("timestamp")
    dateTimeAdapter.toJson(writer, value_.dateTime)
    writer.name("payload")
    payloadAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }

  /**
   * The capacity 63 matches the length of the built text.
   */
  override fun toString(): String = buildString(63) {
    append("GeneratedJsonAdapter(").append("ConversationItemResponse.BotStartLiveChat").append(')')
  }
}
