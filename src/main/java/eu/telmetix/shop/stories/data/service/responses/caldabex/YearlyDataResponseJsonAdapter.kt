/*
 * Maps a JSON object to YearlyDataResponse. The month key must be present and non-null, while
 * usage may be absent or null. Keys are matched through a fixed options table, and the value is
 * assembled after the closing brace. Writing emits month, then usage.
 */
package eu.telmetix.shop.stories.data.service.responses.caldabex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class YearlyDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<YearlyDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("month", "usage")

    private val monthAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "month")

    /**
     * javaObjectType asks for the boxed Double adapter, which turns JSON null into Kotlin null,
     * unlike the primitive double type.
     */
    private val usageAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "usage")

    override fun fromJson(reader: JsonReader): YearlyDataResponse {
        // month is nullable only while reading, so its absence can be detected once the object is
        // closed.
        var month: String? = null
        var usage: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "month": null throws through unexpectedNull at once, which is a
                // different error from the key being absent.
                0 -> month = monthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month", reader)
                1 -> usage = usageAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If month never appeared, missingProperty throws: {"usage": 3.5} fails, while {"month":
        // "x"} succeeds with usage = null.
        return YearlyDataResponse(
            month = month ?: throw Util.missingProperty("month", "month", reader),
            usage = usage,
        )
    }

    override fun toJson(writer: JsonWriter, value_: YearlyDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("month")
        monthAdapter.toJson(writer, value_.month)
        writer.name("usage")
        usageAdapter.toJson(writer, value_.usage)
        writer.endObject()
    }

    /**
     * Capacity 40 is exactly the length of the result: 21 + 18 + 1 characters.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("YearlyDataResponse")
            append(')')
        }
}
