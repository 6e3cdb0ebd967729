/*
 * Converts LogBody to and from JSON objects with the keys level, message and context. Reading
 * matches each key against a prebuilt options table and keeps the last value seen for each key. It
 * builds the LogBody only after the whole object is consumed, so a missing key and an explicit
 * null fail with different exceptions. Writing emits the three keys in a fixed order through the
 * same two delegate adapters.
 */
package eu.telmetix.logging.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LogBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LogBody>() {
    /**
     * The indices 0, 1 and 2 that selectName returns in fromJson are the positions in this list,
     * so any reordering here must be mirrored in the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "level",
            "message",
            "context",
        )

    /**
     * Serves both level and message.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "level",
        )

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "context",
        )

    override fun fromJson(reader: JsonReader): LogBody {
        var level: String? = null
        var message: String? = null
        var context: Map<String, String>? = null

        reader.beginObject()
        // Example: {"level":"warn","message":"m","context":{},"x":1} fills all three locals and
        // skips x; a repeated key simply overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    level =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "level",
                                "level",
                                reader,
                            )

                1 ->
                    message =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "message",
                                "message",
                                reader,
                            )

                2 ->
                    context =
                        mapOfStringStringAdapter
                            .fromJson(
                                reader,
                            ) ?: throw unexpectedNull(
                            "context",
                            "context",
                            reader,
                        )

                -1 -> {
                    // Unknown keys need both calls: skipName drops the key and skipValue drops its
                    // whole value, including any nested content.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here with missingProperty,
        // whereas "level": null has already failed inside the loop with unexpectedNull.
        return LogBody(
            level ?: throw missingProperty("level", "level", reader),
            message ?: throw missingProperty("message", "message", reader),
            context ?: throw missingProperty("context", "context", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LogBody?,
    ) {
        // A null LogBody is refused; callers that want a JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("level")
        stringAdapter.toJson(writer, value_.level)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("context")
        mapOfStringStringAdapter.toJson(writer, value_.context)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LogBody)"
}
