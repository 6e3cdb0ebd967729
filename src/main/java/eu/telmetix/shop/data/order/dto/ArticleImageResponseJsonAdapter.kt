/*
 * Converts between a JSON object with "id" and "cdnUrl" string keys and an ArticleImageResponse,
 * using Moshi's streaming reader and writer. fromJson stores each key in a nullable local and
 * builds the response only after the object closes, so both keys must be present and non-null.
 * toJson writes the two keys back in the same order.
 */
package eu.telmetix.shop.data.order.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ArticleImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleImageResponse>() {
    /**
     * selectName returns a position in this list, so 0 is "id" and 1 is "cdnUrl"; reordering it
     * means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cdnUrl")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * The capacity 42 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(ArticleImageResponse)") }

    override fun fromJson(reader: JsonReader): ArticleImageResponse {
        var id: String? = null
        var cdnUrl: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options gives -1; both its name and its value are skipped, so
                    // extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> cdnUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cdnUrl", "cdnUrl", reader)
            }
        }

        reader.endObject()

        return ArticleImageResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            cdnUrl = cdnUrl ?: throw missingProperty("cdnUrl", "cdnUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleImageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("cdnUrl")
        stringAdapter.toJson(writer, value_.cdnUrl)
        writer.endObject()
    }
}
