/*
 * Converts a Pagination to and from a JSON object through Moshi. fromJson matches each key against
 * the options table by index, reads the three integers with one shared Int adapter into nullable
 * locals, and builds the Pagination only after the object is closed. toJson writes the same three
 * keys in a fixed order. Every property is required and non-null in both directions, and keys not
 * in the table are skipped rather than rejected.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaginationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Pagination>() {
    /**
     * Key order here fixes the indexes that selectName returns in fromJson, so reordering it means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageCount", "pageSize",
        "currentPage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "pageCount")

    override fun toString(): String = "GeneratedJsonAdapter(" + "Pagination" + ")"

    /**
     * Values go into nullable locals first, so a key that appears twice keeps its last value and a
     * missing key can be told apart from one that is present.
     */
    override fun fromJson(reader: JsonReader): Pagination {
        var pageCount: Int? = null
        var pageSize: Int? = null
        var currentPage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pageCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageCount",
                        "pageCount", reader)
                1 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                        "pageSize", reader)
                2 -> currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage",
                        "currentPage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Pagination(
                pageCount = pageCount ?: throw Util.missingProperty("pageCount", "pageCount",
                        reader),
                pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                currentPage = currentPage ?: throw Util.missingProperty("currentPage",
                        "currentPage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Pagination?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageCount")
        intAdapter.toJson(writer, value_.pageCount)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("currentPage")
        intAdapter.toJson(writer, value_.currentPage)
        writer.endObject()
    }
}
