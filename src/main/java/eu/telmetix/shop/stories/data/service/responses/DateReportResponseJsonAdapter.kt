/*
 * Reads and writes DateReportResponse as a JSON object with string fields month and year, using
 * one String adapter for both. fromJson accepts the keys in any order and skips unknown ones.
 * toJson always writes month first, then year.
 */
package eu.telmetix.shop.stories.data.service.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DateReportResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DateReportResponse>() {
    /**
     * selectName returns 0 for month, 1 for year and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("month", "year")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "month"
    )

    /**
     * The capacity 40 is exactly the length of the returned text.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(DateReportResponse)") }

    override fun fromJson(reader: JsonReader): DateReportResponse {
        reader.beginObject()
        var month: String? = null
        var year: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here with unexpectedNull; a repeated key just overwrites the
                // earlier value.
                0 -> month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "month",
                    "month", reader
                )
                1 -> year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "year",
                    "year", reader
                )
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, which raises missingProperty
        // instead.
        return DateReportResponse(
            month = month ?: throw Util.missingProperty(
                "month", "month", reader
            ), year = year ?: throw Util.missingProperty("year", "year", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DateReportResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("month")
        stringAdapter.toJson(writer, value_.month)
        writer.name("year")
        stringAdapter.toJson(writer, value_.year)
        writer.endObject()
    }
}
