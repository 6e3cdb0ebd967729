/*
 * Reads and writes GetConversationResponse as a JSON object with the keys "id", "timestamp" and
 * "messages", mapped to id, dateTime and conversationItems. fromJson keeps each field in a
 * nullable local while it reads the keys in any order. It hands each value to a String,
 * LocalDateTime or List<ConversationItemResponse> adapter, each resolved from Moshi once when this
 * adapter is built. It checks that all three fields are present only after endObject. toJson
 * always writes the three keys in that fixed order. Each element of messages is decoded by
 * whatever adapter Moshi holds for ConversationItemResponse.
 */
package eu.telmetix.shop.chat.data.service.responses.getconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import strings.GeneratedAdapterNames
import java.time.LocalDateTime

@Suppress("DEPRECATION", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RedundantVisibilityModifier", "RedundantUnitReturnType", "LocalVariableName", "ReplaceArrayOfWithLiteral", "SpellCheckingInspection", "LongLine", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER", "unused")
internal class GetConversationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetConversationResponse>() {
  /**
   * The positions here must match the when branches below: 0 is id, 1 is timestamp and 2 is
   * messages.
   */
  val options: JsonReader.Options = JsonReader.Options.of("id", "timestamp", "messages")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(), "id")

  val dateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(),
      "dateTime")

  /**
   * Types.newParameterizedType builds the List<ConversationItemResponse> type, so Moshi supplies a
   * list adapter that decodes each element as a ConversationItemResponse.
   */
  val conversationItemsAdapter: JsonAdapter<List<ConversationItemResponse>> =
      moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java,
      ConversationItemResponse::class.java), emptySet(), "conversationItems")

  override fun fromJson(reader: JsonReader): GetConversationResponse {
    var id: String? = null
    var dateTime: LocalDateTime? = null
    var conversationItems: List<ConversationItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          dateTime = dateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("dateTime",
              "timestamp", reader)
        }
        2 -> {
          // A null messages value throws instead of becoming an empty list. An empty array [] is
          // accepted and gives an empty list.
          conversationItems = conversationItemsAdapter.fromJson(reader) ?:
              throw unexpectedNull("conversationItems", "messages", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in the table, with their values, are dropped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The fields are checked in the order id, timestamp, messages, so only the first missing one
    // is reported. For example, an object holding only "messages" fails on id.
    return GetConversationResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        dateTime = dateTime ?: throw missingProperty("dateTime", "timestamp", reader),
        conversationItems = conversationItems ?: throw missingProperty("conversationItems",
            "messages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetConversationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("timestamp")
    dateTimeAdapter.toJson(writer, value_.dateTime)
    writer.name("messages")
    // Each item is written back through the same list adapter that read it.
    conversationItemsAdapter.toJson(writer, value_.conversationItems)
    writer.endObject()
  }

  override fun toString(): String = GeneratedAdapterNames.build(45, "GeneratedJsonAdapter(GetConversationResponse)")
}
