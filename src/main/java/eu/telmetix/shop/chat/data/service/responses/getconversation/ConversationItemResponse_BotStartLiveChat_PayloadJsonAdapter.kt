/*
 * Converts a BotStartLiveChat payload, made of two required strings, summarizedMessage and
 * intentInteractionId, between JSON and BotStartLiveChat.Payload. One String adapter serves both
 * fields for reading and writing.
 */
package eu.telmetix.shop.chat.data.service.responses.getconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse.BotStartLiveChat

/**
 * Moshi adapter for [BotStartLiveChat.Payload].
 */
class ConversationItemResponse_BotStartLiveChat_PayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BotStartLiveChat.Payload>() {

  private val options = Options.of(
      "summarizedMessage",
      "intentInteractionId"
  )

  /**
   * This adapter is shared by both fields even though it is looked up under the name
   * summarizedMessage; key matching is done by options, not by this name.
   */
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
      "summarizedMessage")

  override fun fromJson(reader: JsonReader): BotStartLiveChat.Payload {
    var summarizedMessage: String? = null
    var intentInteractionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> summarizedMessage = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("summarizedMessage", "summarizedMessage", reader)
        // Both fields are strings, so the branches differ only in which local slot they fill and
        // which names go into the null error.
        1 -> intentInteractionId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("intentInteractionId", "intentInteractionId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is checked separately, in argument order, so if both keys are absent the error
    // names summarizedMessage.
    return BotStartLiveChat.Payload(
        summarizedMessage = summarizedMessage ?: throw Util.missingProperty("summarizedMessage",
            "summarizedMessage", reader),
        intentInteractionId = intentInteractionId ?: throw Util.missingProperty("intentInteractionId",
            "intentInteractionId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BotStartLiveChat.Payload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("summarizedMessage")
    stringAdapter.toJson(writer, value_.summarizedMessage)
    writer.name("intentInteractionId")
    stringAdapter.toJson(writer, value_.intentInteractionId)
    writer.endObject()
  }

  /**
   * The capacity 71 equals the length of the built text.
   */
  override fun toString(): String = buildString(71) {
    append("GeneratedJsonAdapter(").append("ConversationItemResponse.BotStartLiveChat.Payload").append(')')
  }
}
