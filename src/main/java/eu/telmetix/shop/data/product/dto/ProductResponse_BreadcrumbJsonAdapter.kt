/*
 * Converts a Breadcrumb to and from a JSON object with two required string fields, label and
 * basePath. fromJson collects each field into a local variable as names are matched. It builds the
 * Breadcrumb only after the whole object has been read. toJson writes both fields in a fixed
 * order. One string adapter from the Moshi instance serves both fields.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductResponse_BreadcrumbJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductResponse.Breadcrumb>() {
    /**
     * The indexes here match the when branches in fromJson: "label" is 0 and "basePath" is 1. Any
     * other name gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "label",
            "basePath",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "label",
        )

    override fun fromJson(reader: JsonReader): ProductResponse.Breadcrumb {
        var label: String? = null
        var basePath: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"label":"A","label":"B"} yields
            // label "B".
            when (reader.selectName(options)) {
                0 ->
                    label =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "label",
                            "label",
                            reader,
                        )
                1 ->
                    basePath =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "basePath",
                            "basePath",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so an empty object {} fails on label before
        // basePath is checked. An explicit JSON null fails earlier, inside the loop.
        return ProductResponse.Breadcrumb(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            basePath = basePath ?: throw Util.missingProperty("basePath", "basePath", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductResponse.Breadcrumb?,
    ) {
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

    /**
     * The capacity of 48 is the exact length: 21 for "GeneratedJsonAdapter(", 26 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(")
            append("ProductResponse.Breadcrumb")
            append(')')
        }
}
