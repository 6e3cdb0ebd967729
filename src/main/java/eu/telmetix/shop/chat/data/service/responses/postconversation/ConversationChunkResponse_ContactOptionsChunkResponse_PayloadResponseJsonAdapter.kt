/*
 * Converts between the JSON object {"message": ..., "options": [...]} and
 * ContactOptionsChunkResponse.PayloadResponse. Both properties are required and must not be null.
 * fromJson reads the object's names once and keeps each value in a nullable local. It builds the
 * payload only after endObject, and throws if a key was absent or held JSON null. toJson always
 * writes message first, then options.
 */
package eu.telmetix.shop.chat.data.service.responses.postconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import eu.telmetix.shop.chat.data.service.responses.ContactOptionResponse

class ConversationChunkResponse_ContactOptionsChunkResponse_PayloadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConversationChunkResponse.ContactOptionsChunkResponse.PayloadResponse>() {
    /**
     * selectName returns a position in this list, so 0 means message and 1 means options; if these
     * names are reordered, the when branches below must be renumbered to match.
     */
    private val keyOptions: JsonReader.Options = JsonReader.Options.of("message", "options")
    private val messageAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "message")
    /**
     * Looked up with the parameterized type List<ContactOptionResponse>, so Moshi supplies a list
     * adapter that decodes each element with the ContactOptionResponse adapter from the same Moshi
     * instance.
     */
    private val optionsAdapter: JsonAdapter<List<ContactOptionResponse>> =
        moshi.adapter<List<ContactOptionResponse>>(Types.newParameterizedType(List::class.java,
            ContactOptionResponse::class.java), emptySet(), "options")

    override fun fromJson(reader: JsonReader): ConversationChunkResponse.ContactOptionsChunkResponse.PayloadResponse {
        reader.beginObject()
        var message: String? = null
        var options_: List<ContactOptionResponse>? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value replaces the earlier one; any name not in
            // keyOptions yields -1.
            when (reader.selectName(keyOptions)) {
                0 -> {
                    message = messageAdapter.fromJson(reader)
                    if (message == null) throw unexpectedNull("message", "message", reader)
                }

                1 -> options_ = optionsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("options_", "options", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object has been read; for example
        // {"message":"hi"} gets past endObject and then fails on options.
        return ConversationChunkResponse.ContactOptionsChunkResponse.PayloadResponse(
            message = message ?: throw missingProperty("message", "message", reader),
            options = options_ ?: throw missingProperty("options_", "options", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConversationChunkResponse.ContactOptionsChunkResponse.PayloadResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("options")
        optionsAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ConversationChunkResponse.ContactOptionsChunkResponse.PayloadResponse)"
}
