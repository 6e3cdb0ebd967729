/*
 * Converts an unknown-kind conversation item to and from JSON, keeping only its "timestamp" key as
 * dateTime. fromJson reads the keys in any order and passes the timestamp value to a LocalDateTime
 * adapter resolved from Moshi when this adapter is built. It skips every other key and builds the
 * item after endObject. toJson writes back only the timestamp, so any other fields in the source
 * JSON are not kept.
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
internal class ConversationItemResponse_UnknownJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationItemResponse.Unknown>() {
  /**
   * Index 0 is "timestamp". Every other key gets -1 and is skipped.
   */
  val options: JsonReader.Options = JsonReader.Options.of("timestamp")

  val dateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(),
      "dateTime")

  override fun fromJson(reader: JsonReader): ConversationItemResponse.Unknown {
    var dateTime: LocalDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws through unexpectedNull instead of being treated as absent. If
          // the key repeats, the last value wins.
          dateTime = dateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("dateTime",
              "timestamp", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value is consumed, including any nested object, without being parsed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without a timestamp, such as {}, fails here with missingProperty.
    return ConversationItemResponse.Unknown(
        dateTime = dateTime ?: throw missingProperty("dateTime", "timestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConversationItemResponse.Unknown?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    dateTimeAdapter.toJson(writer, value_.dateTime)
    writer.endObject()
  }

  override fun toString(): String = GeneratedAdapterNames.build(54,
      "GeneratedJsonAdapter(ConversationItemResponse.Unknown)")
}
