/*
 * Converts between {"id": "...", "timestamp": ...} and IdChunkResponse.PayloadResponse. The JSON
 * key timestamp feeds the Kotlin property dateTime, and error messages name both. The timestamp is
 * decoded by a LocalDateTime adapter from Moshi. Moshi has no built-in adapter for that platform
 * type, so one must be registered on the Moshi instance; otherwise the constructor's lookup fails.
 */
package eu.telmetix.shop.chat.data.service.responses.postconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.LocalDateTime

class ConversationChunkResponse_IdChunkResponse_PayloadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConversationChunkResponse.IdChunkResponse.PayloadResponse>() {
    /**
     * Index 0 selects id and index 1 selects timestamp.
     */
    private val keyOptions: JsonReader.Options = JsonReader.Options.of("id", "timestamp")
    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")
    /**
     * The text format of the timestamp is decided entirely by whichever LocalDateTime adapter is
     * registered with Moshi.
     */
    private val timestampAdapter: JsonAdapter<LocalDateTime> = moshi.adapter<LocalDateTime>(
        LocalDateTime::class.java, emptySet(), "dateTime")

    override fun fromJson(reader: JsonReader): ConversationChunkResponse.IdChunkResponse.PayloadResponse {
        reader.beginObject()
        var id: String? = null
        var dateTime: LocalDateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(keyOptions)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) throw unexpectedNull("id", "id", reader)
                }

                1 -> {
                    dateTime = timestampAdapter.fromJson(reader)
                    // The first argument is the Kotlin property name and the second is the JSON
                    // key, so an error for {"timestamp":null} names both dateTime and timestamp.
                    if (dateTime == null) throw unexpectedNull("dateTime", "timestamp", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each property is checked for absence in turn, so with both keys missing the error
        // reports id, not dateTime.
        return ConversationChunkResponse.IdChunkResponse.PayloadResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            dateTime = dateTime ?: throw missingProperty("dateTime", "timestamp", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConversationChunkResponse.IdChunkResponse.PayloadResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        // Writes the JSON key timestamp, not dateTime, so fromJson can read this output back.
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value_.dateTime)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ConversationChunkResponse.IdChunkResponse.PayloadResponse)"
}
