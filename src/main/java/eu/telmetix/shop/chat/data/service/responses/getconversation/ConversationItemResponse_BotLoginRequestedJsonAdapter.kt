/*
 * Converts a BotLoginRequested conversation item between JSON and its Kotlin class. fromJson
 * collects id, timestamp and payload into local slots in any key order, and builds the object only
 * after the whole JSON object is read. toJson writes the same three keys in a fixed order.
 */
package eu.telmetix.shop.chat.data.service.responses.getconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse.BotLoginRequested
import java.time.LocalDateTime

/**
 * Moshi adapter for [BotLoginRequested].
 */
class ConversationItemResponse_BotLoginRequestedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BotLoginRequested>() {

  /**
   * selectName returns the index of a key in this list, so the order here must match the branches
   * 0, 1 and 2 in fromJson.
   */
  private val options = Options.of(
      "id",
      "timestamp",
      "payload"
  )

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

  /**
   * Moshi has no built-in LocalDateTime adapter, so the Moshi passed in must have one registered,
   * or this lookup fails when the adapter is constructed.
   */
  private val dateTimeAdapter = moshi.adapter<LocalDateTime>(LocalDateTime::class.java, emptySet(),
      "dateTime")

  private val payloadAdapter =
      moshi.adapter<BotLoginRequested.Payload>(BotLoginRequested.Payload::class.java, emptySet(),
          "payload")

  override fun fromJson(reader: JsonReader): BotLoginRequested {
    var id: String? = null
    var dateTime: LocalDateTime? = null
    var payload: BotLoginRequested.Payload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // The JSON key is timestamp while the property is dateTime, and both names go into the
        // error. An explicit null throws here at once, and a repeated key simply overwrites the
        // earlier value.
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
    return BotLoginRequested(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "timestamp", reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BotLoginRequested?) {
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

  override fun toString(): String = buildString(64) {
    append("GeneratedJsonAdapter(").append("ConversationItemResponse.BotLoginRequested").append(')')
  }
}
