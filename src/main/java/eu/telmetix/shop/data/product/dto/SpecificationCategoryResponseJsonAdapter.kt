/*
 * Converts SpecificationCategoryResponse to and from JSON, using a String adapter for title and a
 * parameterized List adapter for specs, both obtained from Moshi at construction. fromJson scans
 * the object's keys, routes title and specs by their index in options and skips anything else,
 * then requires both fields to be present. toJson writes title, then specs, and throws on a null
 * value.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpecificationCategoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpecificationCategoryResponse>() {
    /**
     * title is case 0 and specs is case 1 in the when of fromJson, so these two lists must stay
     * aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "specs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val listOfSpecificationResponseAdapter: JsonAdapter<List<SpecificationResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SpecificationResponse::class.java),
        emptySet(), "specs")

    /**
     * This is only a debugging label; the capacity 51 is the exact length of the built string.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SpecificationCategoryResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SpecificationCategoryResponse {
        var title: String? = null
        var specs: List<SpecificationResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Keys may arrive in any order; a null title throws here, while an absent title
                // throws only after endObject.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> specs = listOfSpecificationResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("specs",
                    "specs", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpecificationCategoryResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            specs = specs ?: throw Util.missingProperty("specs", "specs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpecificationCategoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("specs")
        listOfSpecificationResponseAdapter.toJson(writer, value_.specs)
        writer.endObject()
    }
}
