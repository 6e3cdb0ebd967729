/*
 * Converts between ProductResponse.ProductIdResponse and a JSON object that holds one required
 * "productId" string, using Moshi. fromJson matches keys against options and lets stringAdapter
 * read the value; it builds the instance only after endObject, and toJson writes the same single
 * key back.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductResponse_ProductIdResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductResponse.ProductIdResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "productId")

    /**
     * The capacity 55 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 33 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ProductResponse.ProductIdResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductResponse.ProductIdResponse {
        var productId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for productId is rejected here with a JsonDataException; if the key
                // repeats, the last value wins.
                0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                    "productId", reader)
                // Unknown name: skip it and its value.
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so skipName has to run
                    // before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductResponse.ProductIdResponse(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductResponse.ProductIdResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }
}
