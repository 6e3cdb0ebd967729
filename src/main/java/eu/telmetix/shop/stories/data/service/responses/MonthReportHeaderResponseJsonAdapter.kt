/*
 * Converts MonthReportHeaderResponse to and from a JSON object with two string keys, title and
 * description, using Moshi's streaming reader and writer. fromJson stores each known key in a
 * local and skips any other key. It builds the object only after the closing brace, so key order
 * does not matter and a repeated key keeps its last value. toJson writes both keys in a fixed
 * order. Both keys are required, and a null value throws a different Util error than a missing
 * key.
 */
package eu.telmetix.shop.stories.data.service.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import strings.GeneratedAdapterNames

class MonthReportHeaderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MonthReportHeaderResponse>() {
    /**
     * The order of these names sets the index that selectName returns: title is 0 and description
     * is 1, which matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = GeneratedAdapterNames.withCapacity(47, "GeneratedJsonAdapter(MonthReportHeaderResponse)")

    override fun fromJson(reader: JsonReader): MonthReportHeaderResponse {
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
            }
        }
        reader.endObject()
        return MonthReportHeaderResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
        )
    }

    override fun toJson(writer: JsonWriter, monthReportHeaderResponse: MonthReportHeaderResponse?) {
        if (monthReportHeaderResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, monthReportHeaderResponse.title)
        writer.name("description")
        stringAdapter.toJson(writer, monthReportHeaderResponse.description)
        writer.endObject()
    }
}
