/*
 * Converts a BotSelectedContactOption conversation item between JSON and its Kotlin class, using
 * the keys id, timestamp and payload. The nested payload is read and written through the Payload
 * adapter that Moshi resolves. A payload missing its own id therefore fails inside that adapter
 * before this object is built.
 */
package eu.telmetix.shop.chat.data.service.responses.getconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse.BotSelectedContactOption
import java.time.LocalDateTime

/**
 * Moshi adapter for [BotSelectedContactOption].
 */
class ConversationItemResponse_BotSelectedContactOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BotSelectedContactOption>() {

  private val options = Options.of(
      "id",
      "timestamp",
      "payload"
  )

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

  private val dateTimeAdapter = moshi.adapter<LocalDateTime>(LocalDateTime::class.java, emptySet(),
      "dateTime")

  private val payloadAdapter =
      moshi.adapter<BotSelectedContactOption.Payload>(BotSelectedContactOption.Payload::class.java,
          emptySet(), "payload")

  /**
   * Each field starts as null and stays null if its key never appears; the checks after endObject
   * turn that into a missing-property error naming both the property and its JSON key.
   */
  override fun fromJson(reader: JsonReader): BotSelectedContactOption {
    var id: String? = null
    var dateTime: LocalDateTime? = null
    var payload: BotSelectedContactOption.Payload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
    // Consuming the closing brace first leaves the reader positioned after this object, so an
    // enclosing adapter can continue; the missing-property checks below then run on a complete
    // read.
    reader.endObject()
    return BotSelectedContactOption(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "timestamp", reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BotSelectedContactOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    // The timestamp key is written for the dateTime property, matching what fromJson reads, so
    // this adapter can read its own output back.
    writer.name("timestamp")
    dateTimeAdapter.toJson(writer, value_.dateTime)
    writer.name("payload")
    payloadAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }

  override fun toString(): String = buildString(71) {
    append("GeneratedJsonAdapter(").append("ConversationItemResponse.BotSelectedContactOption").append(')')
  }
}
