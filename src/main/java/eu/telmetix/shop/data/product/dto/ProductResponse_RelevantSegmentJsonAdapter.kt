/*
 * Maps ProductResponse.RelevantSegment to and from JSON with Moshi; the object carries two
 * required strings, "label" and "basePath". Each key is checked for a JSON null as it is read.
 * After endObject, each is checked for absence, so both must appear with non-null values or a
 * JsonDataException is raised. toJson writes label first, then basePath.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductResponse_RelevantSegmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductResponse.RelevantSegment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "basePath")
    /**
     * Serves both fields, since both are non-null strings without qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * 53 = 21 + 31 + 1: the prefix, "ProductResponse.RelevantSegment" and the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ProductResponse.RelevantSegment").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductResponse.RelevantSegment {
        var label: String? = null
        var basePath: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value.
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> basePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basePath",
                    "basePath", reader)
                // Unknown name: skip it and its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductResponse.RelevantSegment(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            basePath = basePath ?: throw Util.missingProperty("basePath", "basePath", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductResponse.RelevantSegment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("basePath")
        stringAdapter.toJson(writer, value_.basePath)
        writer.endObject()
    }
}
