/*
 * Maps the object {"message": "..."} to ErrorChunkResponse.PayloadResponse and back. The one
 * required string is read through Moshi's String adapter. The JSON value null and a missing key
 * each raise a distinct error. Unrecognised keys are skipped.
 */
package eu.telmetix.shop.chat.data.service.responses.postconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ConversationChunkResponse_ErrorChunkResponse_PayloadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConversationChunkResponse.ErrorChunkResponse.PayloadResponse>() {
    /**
     * With only one name here, index 0 is message and every other key is treated as unknown.
     */
    private val keyOptions: JsonReader.Options = JsonReader.Options.of("message")
    private val messageAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "message")

    override fun fromJson(reader: JsonReader): ConversationChunkResponse.ErrorChunkResponse.PayloadResponse {
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(keyOptions)) {
                0 -> {
                    message = messageAdapter.fromJson(reader)
                    // Moshi's String adapter returns null for a JSON null, so {"message":null}
                    // fails here, while an empty string "" is accepted.
                    if (message == null) throw unexpectedNull("message", "message", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON object without "message" fails at this point, after endObject has already
        // consumed the closing brace.
        return ConversationChunkResponse.ErrorChunkResponse.PayloadResponse(
            message = message ?: throw missingProperty("message", "message", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConversationChunkResponse.ErrorChunkResponse.PayloadResponse?
    ) {
        // Writes exactly one key; the output {"message":...} can be read back by fromJson above.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ConversationChunkResponse.ErrorChunkResponse.PayloadResponse)"
}
