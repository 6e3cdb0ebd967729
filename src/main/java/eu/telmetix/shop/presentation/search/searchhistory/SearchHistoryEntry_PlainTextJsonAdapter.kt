/*
 * Converts PlainText to and from a JSON object that has one "text" key. fromJson walks the
 * object's keys, keeps the value of "text" and skips every other key. It fails if "text" is null
 * or missing. toJson writes only that key.
 */
package eu.telmetix.shop.presentation.search.searchhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SearchHistoryEntry_PlainTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchHistoryEntry.PlainText>() {
    /**
     * selectName returns the index of a name in this list, so 0 means "text", and a name not in
     * the list gives -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of("text")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "text")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SearchHistoryEntry.PlainText {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once. A repeated "text" key overwrites the
                // earlier value, so the last one wins.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    // The name and the value of an unknown key are both skipped, so
                    // {"text":"shoes","x":1} still reads as PlainText("shoes").
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check for a missing key runs only after endObject, so the whole object has been read
        // before the error is thrown.
        return SearchHistoryEntry.PlainText(
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SearchHistoryEntry.PlainText?) {
        // A null value throws here, so nullable values must go through the nullSafe wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
    override fun toString(): kotlin.String = buildString(50) { append("GeneratedJsonAdapter(SearchHistoryEntry.PlainText)") }
}
