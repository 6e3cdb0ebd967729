/*
 * Converts a history-divider conversation item to and from JSON, where the object's only known
 * key, "timestamp", maps to the dateTime property. fromJson reads the object's keys one at a time
 * and hands the timestamp value to a LocalDateTime adapter taken from Moshi. It builds the item
 * only after the whole object has been read. toJson writes that single key back. Any other keys
 * are skipped, so extra server fields do not break parsing.
 */
package eu.telmetix.shop.chat.data.service.responses.getconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import strings.GeneratedAdapterNames
import java.time.LocalDateTime

@Suppress("DEPRECATION", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RedundantVisibilityModifier", "RedundantUnitReturnType", "LocalVariableName", "ReplaceArrayOfWithLiteral", "SpellCheckingInspection", "LongLine", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER", "unused")
internal class ConversationItemResponse_HistoryDividerJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationItemResponse.HistoryDivider>() {
  /**
   * selectName returns 0 when the key is "timestamp" and -1 for any other key.
   */
  val options: JsonReader.Options = JsonReader.Options.of("timestamp")

  /**
   * This adapter is looked up once, when the adapter is built, so the LocalDateTime adapter
   * registered on that Moshi sets the accepted timestamp format.
   */
  val dateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(),
      "dateTime")

  override fun fromJson(reader: JsonReader): ConversationItemResponse.HistoryDivider {
    var dateTime: LocalDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null timestamp throws a JsonDataException at once. A repeated timestamp key
          // overwrites the earlier value.
          dateTime = dateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("dateTime",
              "timestamp", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue drop both the unknown key and its whole value, including nested
          // arrays or objects.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing timestamp is reported only here, after endObject, through missingProperty.
    return ConversationItemResponse.HistoryDivider(
        dateTime = dateTime ?: throw missingProperty("dateTime", "timestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConversationItemResponse.HistoryDivider?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    // The key written here is the same one fromJson reads, so a written item reads back to an
    // equal item.
    dateTimeAdapter.toJson(writer, value_.dateTime)
    writer.endObject()
  }

  override fun toString(): String = GeneratedAdapterNames.build(61,
      "GeneratedJsonAdapter(ConversationItemResponse.HistoryDivider)")
}
