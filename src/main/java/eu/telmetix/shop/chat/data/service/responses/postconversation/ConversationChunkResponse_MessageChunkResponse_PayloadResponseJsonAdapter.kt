/*
 * Converts between the object {"message": "..."} and MessageChunkResponse.PayloadResponse. A
 * string is required. Both JSON null and a missing key raise errors. Unknown keys are skipped.
 */
package eu.telmetix.shop.chat.data.service.responses.postconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ConversationChunkResponse_MessageChunkResponse_PayloadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConversationChunkResponse.MessageChunkResponse.PayloadResponse>() {
    /**
     * Only "message" matches; selectName returns -1 for any other name.
     */
    private val keyOptions: JsonReader.Options = JsonReader.Options.of("message")
    private val messageAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "message")

    override fun fromJson(reader: JsonReader): ConversationChunkResponse.MessageChunkResponse.PayloadResponse {
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(keyOptions)) {
                0 -> {
                    message = messageAdapter.fromJson(reader)
                    // A JSON null returns null from the String adapter and is rejected here;
                    // non-string values fail inside that adapter.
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
        // Checked after the closing brace is consumed; {} throws a missing-property error naming
        // message.
        return ConversationChunkResponse.MessageChunkResponse.PayloadResponse(
            message = message ?: throw missingProperty("message", "message", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConversationChunkResponse.MessageChunkResponse.PayloadResponse?
    ) {
        // A null value must go through nullSafe() instead of reaching this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ConversationChunkResponse.MessageChunkResponse.PayloadResponse)"
}
