/*
 * Reads and writes ReportHeaderResponse as a JSON object with title and description keys, using
 * one String adapter for both because they share a type. Keys may come in any order and unknown
 * keys are skipped; an object is built only when both keys were present and non-null.
 */
package eu.telmetix.shop.energy.profile.data.service.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ReportHeaderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReportHeaderResponse>() {
    /**
     * Index 0 is title and 1 is description, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "title",
    )

    override fun fromJson(reader: JsonReader): ReportHeaderResponse {
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )
                }

                1 -> {
                    // A present but null description, as in {"title":"A","description":null},
                    // throws here instead of being treated as missing.
                    description = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "description",
                        "description",
                        reader,
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReportHeaderResponse(
            title = title ?: throw missingProperty("title", "title", reader),
            description = description ?: throw missingProperty(
                "description",
                "description",
                reader,
            ),
        )
    }

    /**
     * Writes title then description in that fixed order; a null value is refused, so nullable
     * fields need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ReportHeaderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 prefix characters, 20 for ReportHeaderResponse and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ReportHeaderResponse").append(')')
    }
}
