/*
 * Maps JSON to YearlyPeriodResponse and requires both year and data. List elements are decoded by
 * the adapter Moshi supplies for YearlyDataResponse, so each monthly entry's own rules apply
 * inside the list. Unknown keys are skipped and keys may come in any order. A repeated key keeps
 * its last value.
 */
package eu.telmetix.shop.stories.data.service.responses.caldabex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class YearlyPeriodResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<YearlyPeriodResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("year", "data")

    /**
     * javaPrimitiveType requests the adapter for primitive int, matching the non-null year
     * property.
     */
    private val yearAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "year")

    private val dataAdapter: JsonAdapter<List<YearlyDataResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, YearlyDataResponse::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): YearlyPeriodResponse {
        // A boxed Int? and a nullable list let the code tell an absent key apart from a value that
        // was read.
        var year: Int? = null
        var data: List<YearlyDataResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> year = yearAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)
                // An explicit "data": null throws at once, while an empty array [] is accepted and
                // gives an empty list.
                1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either key missing throws missingProperty after the object is closed, so {"data": []}
        // alone fails for year.
        return YearlyPeriodResponse(
            year = year ?: throw Util.missingProperty("year", "year", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: YearlyPeriodResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("year")
        yearAdapter.toJson(writer, value_.year)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 42 is exactly the length of the result: 21 + 20 + 1 characters.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("YearlyPeriodResponse")
            append(')')
        }
}
