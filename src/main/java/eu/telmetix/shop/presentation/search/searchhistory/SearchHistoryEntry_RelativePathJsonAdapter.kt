/*
 * Converts RelativePath to and from a JSON object with "text" and "path" keys. fromJson collects
 * both values in any order, skips unknown keys, and rejects a null or missing value for either
 * key. toJson always writes text first and then path.
 */
package eu.telmetix.shop.presentation.search.searchhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SearchHistoryEntry_RelativePathJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchHistoryEntry.RelativePath>() {
    /**
     * Index 0 is "text" and 1 is "path". Any other name gives -1 and is skipped.
     */
    val options: JsonReader.Options = JsonReader.Options.of("text", "path")
    /**
     * This single String adapter reads and writes both fields.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "text")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SearchHistoryEntry.RelativePath {
        var text: String? = null
        var path: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                // A null path fails at once, in the same way as a null text. Duplicate keys keep
                // the last value.
                1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Text is checked before path, so an object that lacks both keys reports "text" as
        // missing.
        return SearchHistoryEntry.RelativePath(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            path = path ?: throw Util.missingProperty("path", "path", reader)
        )
    }
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SearchHistoryEntry.RelativePath?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.endObject()
    }
    override fun toString(): kotlin.String = buildString(53) { append("GeneratedJsonAdapter(SearchHistoryEntry.RelativePath)") }
}
