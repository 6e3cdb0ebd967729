/*
 * Wraps and unwraps the single "payload" key of an error chunk. The nested object itself is
 * decoded and encoded by the ErrorChunkResponse.PayloadResponse adapter that Moshi provides.
 * fromJson rejects a payload that is JSON null or missing. Unknown keys are consumed and ignored,
 * so extra fields sent by the server do not break parsing.
 */
package eu.telmetix.shop.chat.data.service.responses.postconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ConversationChunkResponse_ErrorChunkResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConversationChunkResponse.ErrorChunkResponse>() {
    /**
     * Has a single entry, so selectName can only return 0 for "payload" or -1 for anything else.
     */
    private val keyOptions: JsonReader.Options = JsonReader.Options.of("payload")
    private val payloadAdapter: JsonAdapter<ConversationChunkResponse.ErrorChunkResponse.PayloadResponse> =
        moshi.adapter<ConversationChunkResponse.ErrorChunkResponse.PayloadResponse>(
            ConversationChunkResponse.ErrorChunkResponse.PayloadResponse::class.java, emptySet(),
            "payload")

    override fun fromJson(reader: JsonReader): ConversationChunkResponse.ErrorChunkResponse {
        reader.beginObject()
        var payload: ConversationChunkResponse.ErrorChunkResponse.PayloadResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(keyOptions)) {
                0 -> {
                    payload = payloadAdapter.fromJson(reader)
                    if (payload == null) throw unexpectedNull("payload", "payload", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // name, even when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with payload still null and throws a
        // missing-property error instead of building a chunk.
        return ConversationChunkResponse.ErrorChunkResponse(
            payload = payload ?: throw missingProperty("payload", "payload", reader)
        )
    }

    /**
     * Nullable values are accepted only through a nullSafe() wrapper; a bare null here throws
     * NullPointerException before any output is written.
     */
    override fun toJson(writer: JsonWriter, value_: ConversationChunkResponse.ErrorChunkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        payloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConversationChunkResponse.ErrorChunkResponse)"
}
