/*
 * Converts the payload of a bot login request, a message and a list of benefits, between JSON and
 * BotLoginRequested.Payload. Both keys are required: an explicit null fails while reading, and an
 * absent key fails after the object ends.
 */
package eu.telmetix.shop.chat.data.service.responses.getconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse.BotLoginRequested

/**
 * Moshi adapter for [BotLoginRequested.Payload].
 */
class ConversationItemResponse_BotLoginRequested_PayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BotLoginRequested.Payload>() {

  private val options = Options.of(
      "message",
      "benefits"
  )

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")

  /**
   * The list needs a parameterized List<String> type so that Moshi picks a collection adapter with
   * String elements; an empty array passes, and only null or a missing key fails.
   */
  private val stringListAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "benefits")

  override fun fromJson(reader: JsonReader): BotLoginRequested.Payload {
    var message: String? = null
    var benefits: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> benefits = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefits",
            "benefits", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value of the unknown key, nested objects or arrays included,
          // so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BotLoginRequested.Payload(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        benefits = benefits ?: throw Util.missingProperty("benefits", "benefits", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BotLoginRequested.Payload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("benefits")
    stringListAdapter.toJson(writer, value_.benefits)
    writer.endObject()
  }

  /**
   * The initial capacity 72 equals the length of the text built below.
   */
  override fun toString(): String = buildString(72) {
    append("GeneratedJsonAdapter(").append("ConversationItemResponse.BotLoginRequested.Payload").append(')')
  }
}
