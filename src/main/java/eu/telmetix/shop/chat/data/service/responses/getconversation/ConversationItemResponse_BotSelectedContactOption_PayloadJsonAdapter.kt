/*
 * Converts the payload of a BotSelectedContactOption, an object holding only an id string, between
 * JSON and BotSelectedContactOption.Payload. Other keys are skipped on reading and never written.
 */
package eu.telmetix.shop.chat.data.service.responses.getconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse.BotSelectedContactOption

/**
 * Moshi adapter for [BotSelectedContactOption.Payload].
 */
class ConversationItemResponse_BotSelectedContactOption_PayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BotSelectedContactOption.Payload>() {

  private val options = Options.of(
      "id"
  )

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): BotSelectedContactOption.Payload {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null id throws here; a repeated id key keeps the last value read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no id key, such as {}, is fully read and then fails here with a
    // missing-property error.
    return BotSelectedContactOption.Payload(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BotSelectedContactOption.Payload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The capacity 79 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(79) {
    append("GeneratedJsonAdapter(").append("ConversationItemResponse.BotSelectedContactOption.Payload").append(')')
  }
}
