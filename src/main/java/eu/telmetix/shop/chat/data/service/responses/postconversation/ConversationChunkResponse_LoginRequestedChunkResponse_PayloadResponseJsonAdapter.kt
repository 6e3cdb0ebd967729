/*
 * Converts between {"message": "...", "benefits": ["...", ...]} and
 * LoginRequestedChunkResponse.PayloadResponse. fromJson runs inside reader.run, so this refers to
 * the reader throughout. Both keys are required. The benefits list may be empty but must not be
 * JSON null.
 */
package eu.telmetix.shop.chat.data.service.responses.postconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ConversationChunkResponse_LoginRequestedChunkResponse_PayloadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConversationChunkResponse.LoginRequestedChunkResponse.PayloadResponse>() {
    private val keyOptions: JsonReader.Options = JsonReader.Options.of("message", "benefits")
    private val messageAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "message")
    /**
     * A list-of-String adapter built from a parameterized type; each element goes through Moshi's
     * String adapter.
     */
    private val benefitsAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "benefits")

    /**
     * The run block's last expression, the constructed payload, becomes the return value, which is
     * why no return statement appears.
     */
    override fun fromJson(reader: JsonReader):
            ConversationChunkResponse.LoginRequestedChunkResponse.PayloadResponse = reader.run {
        beginObject()
        var message: String? = null
        var benefits: List<String>? = null
        while (hasNext()) {
            when (selectName(keyOptions)) {
                0 -> {
                    message = messageAdapter.fromJson(this)
                    if (message == null) throw unexpectedNull("message", "message", this)
                }

                1 -> {
                    benefits = benefitsAdapter.fromJson(this)
                    // "benefits": [] produces an empty list and passes; only a JSON null for the
                    // whole list throws here.
                    if (benefits == null) throw unexpectedNull("benefits", "benefits", this)
                }

                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // The trailing comma is valid Kotlin; a missing message is reported before a missing
        // benefits.
        ConversationChunkResponse.LoginRequestedChunkResponse.PayloadResponse(
            message = message ?: throw missingProperty("message", "message", this),
            benefits = benefits ?: throw missingProperty("benefits", "benefits", this),
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: ConversationChunkResponse.LoginRequestedChunkResponse.PayloadResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("benefits")
        benefitsAdapter.toJson(writer, value_.benefits)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ConversationChunkResponse.LoginRequestedChunkResponse.PayloadResponse)"
}
