/*
 * Converts a ProductCollectionItem to and from a JSON object with two required string fields,
 * productId and label. fromJson matches names against a fixed option list and skips unknown pairs.
 * It fails if either field is absent or null. toJson writes productId, then label. A single string
 * adapter serves both fields.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductResponse_ProductCollection_ProductCollectionItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductResponse.ProductCollection.ProductCollectionItem>() {
    /**
     * selectName returns 0 for "productId", 1 for "label" and -1 for any other name, matching the
     * branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "productId",
            "label",
        )

    /**
     * The "productId" argument only names the field in lookup errors. The same adapter also reads
     * and writes label.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "productId",
        )

    override fun fromJson(reader: JsonReader): ProductResponse.ProductCollection.ProductCollectionItem {
        var productId: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    productId =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "productId",
                            "productId",
                            reader,
                        )
                1 ->
                    label =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "label",
                            "label",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"productId":"p1"} ends the loop with label still null, so missingProperty
        // throws for label.
        return ProductResponse.ProductCollection.ProductCollectionItem(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductResponse.ProductCollection.ProductCollectionItem?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    /**
     * 77 is the exact length: 21 for the prefix, 55 for the nested type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(77) {
            append("GeneratedJsonAdapter(")
            append("ProductResponse.ProductCollection.ProductCollectionItem")
            append(')')
        }
}
