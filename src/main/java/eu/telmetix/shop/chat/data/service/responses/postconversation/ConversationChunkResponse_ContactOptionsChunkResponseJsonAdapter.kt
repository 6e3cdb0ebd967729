/*
 * Reads and writes ContactOptionsChunkResponse as a JSON object whose only known key is "payload".
 * fromJson reads the keys one at a time and hands the payload value to the PayloadResponse
 * adapter, which Moshi supplies when this adapter is built and which decodes message and options.
 * It skips every other key and builds the chunk after endObject. toJson writes the payload back
 * under the same key. A null payload and a missing payload both throw, but at different points in
 * the read.
 */
package eu.telmetix.shop.chat.data.service.responses.postconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import strings.GeneratedAdapterNames

@Suppress("DEPRECATION", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RedundantVisibilityModifier", "RedundantUnitReturnType", "LocalVariableName", "ReplaceArrayOfWithLiteral", "SpellCheckingInspection", "LongLine", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER", "unused")
internal class
    ConversationChunkResponse_ContactOptionsChunkResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConversationChunkResponse.ContactOptionsChunkResponse>() {
  // selectName returns 0 for "payload" and -1 for anything else.
  val options: JsonReader.Options = JsonReader.Options.of("payload")

  // This is resolved once from Moshi, so the same PayloadResponse adapter is reused for every read
  // and write.
  val payloadAdapter:
      JsonAdapter<ConversationChunkResponse.ContactOptionsChunkResponse.PayloadResponse> =
      moshi.adapter(ConversationChunkResponse.ContactOptionsChunkResponse.PayloadResponse::class.java,
      emptySet(), "payload")

  override fun fromJson(reader: JsonReader): ConversationChunkResponse.ContactOptionsChunkResponse
      {
    var payload: ConversationChunkResponse.ContactOptionsChunkResponse.PayloadResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // "payload": null throws at once through unexpectedNull. A second payload key replaces
          // the first.
          payload = payloadAdapter.fromJson(reader) ?: throw unexpectedNull("payload", "payload",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, so an unknown nested object is dropped without
          // being parsed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the loop never saw a payload key, missingProperty throws here, after endObject has
    // already consumed the object.
    return ConversationChunkResponse.ContactOptionsChunkResponse(
        payload = payload ?: throw missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConversationChunkResponse.ContactOptionsChunkResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    // The payload is nested as an object under "payload", the same shape fromJson expects, so a
    // written chunk reads back.
    payloadAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }

  override fun toString(): String = GeneratedAdapterNames.build(75,
      "GeneratedJsonAdapter(ConversationChunkResponse.ContactOptionsChunkResponse)")
}
