/*
 * Reads and writes the {"payload": {...}} wrapper of a login-requested chunk. The nested message
 * and benefits are handled by the LoginRequestedChunkResponse.PayloadResponse adapter that Moshi
 * looks up. A payload that is absent or JSON null stops decoding with an exception. Any key other
 * than payload is ignored.
 */
package eu.telmetix.shop.chat.data.service.responses.postconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ConversationChunkResponse_LoginRequestedChunkResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConversationChunkResponse.LoginRequestedChunkResponse>() {
    /**
     * Only "payload" is recognised; every other key returns -1 from selectName.
     */
    private val keyOptions: JsonReader.Options = JsonReader.Options.of("payload")
    private val payloadAdapter: JsonAdapter<ConversationChunkResponse.LoginRequestedChunkResponse.PayloadResponse> =
        moshi.adapter<ConversationChunkResponse.LoginRequestedChunkResponse.PayloadResponse>(
            ConversationChunkResponse.LoginRequestedChunkResponse.PayloadResponse::class.java, emptySet(),
            "payload")

    override fun fromJson(reader: JsonReader):
            ConversationChunkResponse.LoginRequestedChunkResponse {
        reader.beginObject()
        var payload: ConversationChunkResponse.LoginRequestedChunkResponse.PayloadResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(keyOptions)) {
                0 -> {
                    payload = payloadAdapter.fromJson(reader)
                    // Rejects {"payload":null} immediately, before the rest of the object is read.
                    if (payload == null) throw unexpectedNull("payload", "payload", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject; an object that lacked payload throws here.
        return ConversationChunkResponse.LoginRequestedChunkResponse(
            payload = payload ?: throw missingProperty("payload", "payload", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConversationChunkResponse.LoginRequestedChunkResponse?
    ) {
        // Callers that need to write a null chunk must wrap this adapter with nullSafe();
        // otherwise this throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        payloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ConversationChunkResponse.LoginRequestedChunkResponse)"
}
