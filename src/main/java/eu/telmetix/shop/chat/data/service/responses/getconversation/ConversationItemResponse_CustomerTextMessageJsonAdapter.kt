/*
 * Converts a CustomerTextMessage conversation item between JSON and its Kotlin class, with the
 * same id, content and timestamp keys and the same rules as the BotTextMessage adapter. Reading
 * accepts any key order and skips unknown keys. Every listed key is required and must not be null.
 */
package eu.telmetix.shop.chat.data.service.responses.getconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse.CustomerTextMessage
import java.time.LocalDateTime

/**
 * Moshi adapter for [CustomerTextMessage].
 */
class ConversationItemResponse_CustomerTextMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerTextMessage>() {

  private val options = Options.of(
      "id",
      "content",
      "timestamp"
  )

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

  /**
   * This adapter is resolved from the Moshi passed in, which needs a LocalDateTime adapter
   * registered; the same instance both reads and writes the timestamp.
   */
  private val dateTimeAdapter = moshi.adapter<LocalDateTime>(LocalDateTime::class.java, emptySet(),
      "dateTime")

  /**
   * An object with an extra key besides id, content and timestamp still yields a
   * CustomerTextMessage with the extra key skipped, while {"content":null} throws at once on the
   * null.
   */
  override fun fromJson(reader: JsonReader): CustomerTextMessage {
    var id: String? = null
    var content: String? = null
    var dateTime: LocalDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        2 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "timestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Reaching this point means the reader has consumed the closing brace; any field still null
    // was never present in the JSON.
    reader.endObject()
    return CustomerTextMessage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "timestamp", reader)
    )
  }

  /**
   * Keys are written as id, content and timestamp, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: CustomerTextMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("timestamp")
    dateTimeAdapter.toJson(writer, value_.dateTime)
    writer.endObject()
  }

  override fun toString(): String = buildString(66) {
    append("GeneratedJsonAdapter(").append("ConversationItemResponse.CustomerTextMessage").append(')')
  }
}
