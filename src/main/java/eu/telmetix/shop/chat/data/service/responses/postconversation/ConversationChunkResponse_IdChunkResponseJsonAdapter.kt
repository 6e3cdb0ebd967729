/*
 * Handles the outer shape of an id chunk, {"payload": {...}}. The inner object is delegated to the
 * IdChunkResponse.PayloadResponse adapter obtained from Moshi, which reads the id and timestamp.
 * Decoding fails when payload is missing or null. Other keys at this level are skipped.
 */
package eu.telmetix.shop.chat.data.service.responses.postconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ConversationChunkResponse_IdChunkResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConversationChunkResponse.IdChunkResponse>() {
    /**
     * Position 0 in this list is the only branch matched in fromJson below.
     */
    private val keyOptions: JsonReader.Options = JsonReader.Options.of("payload")
    private val payloadAdapter: JsonAdapter<ConversationChunkResponse.IdChunkResponse.PayloadResponse> =
        moshi.adapter<ConversationChunkResponse.IdChunkResponse.PayloadResponse>(
            ConversationChunkResponse.IdChunkResponse.PayloadResponse::class.java, emptySet(),
            "payload")

    override fun fromJson(reader: JsonReader): ConversationChunkResponse.IdChunkResponse {
        reader.beginObject()
        var payload: ConversationChunkResponse.IdChunkResponse.PayloadResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(keyOptions)) {
                0 -> {
                    payload = payloadAdapter.fromJson(reader)
                    // The delegated adapter returns null for a JSON null, so {"payload":null} is
                    // rejected here rather than producing a chunk.
                    if (payload == null) throw unexpectedNull("payload", "payload", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping an unrecognised key together with its whole value leaves hasNext
                    // and selectName positioned on the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built only after the loop ends; if "payload" never appeared, missingProperty throws
        // here.
        return ConversationChunkResponse.IdChunkResponse(
            payload = payload ?: throw missingProperty("payload", "payload", reader)
        )
    }

    /**
     * The single payload key is written through the same delegated adapter that fromJson uses, so
     * the two directions stay symmetric.
     */
    override fun toJson(writer: JsonWriter, value_: ConversationChunkResponse.IdChunkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        payloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConversationChunkResponse.IdChunkResponse)"
}
