/*
 * Reads and writes AdviceArticle as a JSON object with a single required url string. Any other key
 * is skipped. A null url fails at once, and a missing url fails after the closing brace. Writing
 * always emits only the url key.
 */
package eu.telmetix.shop.data.order.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AdviceArticleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdviceArticle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(AdviceArticle)"

    override fun fromJson(reader: JsonReader): AdviceArticle {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If url appears twice, the later value replaces the earlier one.
                0 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"url":"u","extra":1} yields url u, with the extra key skipped.
        return AdviceArticle(
            url = url ?: throw missingProperty("url", "url", reader)
        )
    }

    /**
     * A null value is refused here, so callers that need to write null must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: AdviceArticle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
