/*
 * Converts a BotTextMessage conversation item, made of an id, a text content and a timestamp,
 * between JSON and BotTextMessage. Unlike the bot items with payloads, the text sits directly in
 * the content key, and the id and content share one String adapter.
 */
package eu.telmetix.shop.chat.data.service.responses.getconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse.BotTextMessage
import java.time.LocalDateTime

/**
 * Moshi adapter for [BotTextMessage].
 */
class ConversationItemResponse_BotTextMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BotTextMessage>() {

  /**
   * Indices 0, 1 and 2 here are id, content and timestamp, unlike the payload items, where index 1
   * is timestamp; the when branches in fromJson must stay in step with this order.
   */
  private val options = Options.of(
      "id",
      "content",
      "timestamp"
  )

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

  private val dateTimeAdapter = moshi.adapter<LocalDateTime>(LocalDateTime::class.java, emptySet(),
      "dateTime")

  override fun fromJson(reader: JsonReader): BotTextMessage {
    var id: String? = null
    var content: String? = null
    var dateTime: LocalDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An empty string is accepted as content; only an explicit null throws here.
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
    reader.endObject()
    // Missing keys are reported in constructor argument order, so if id and content are both
    // absent the error names id.
    return BotTextMessage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "timestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BotTextMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    // The value is written as timestamp, the key that fromJson maps to dateTime.
    writer.name("timestamp")
    dateTimeAdapter.toJson(writer, value_.dateTime)
    writer.endObject()
  }

  /**
   * The capacity 61 equals the length of the built text.
   */
  override fun toString(): String = buildString(61) {
    append("GeneratedJsonAdapter(").append("ConversationItemResponse.BotTextMessage").append(')')
  }
}
