/*
 * Reads and writes ProductResponse.VirtualFreeWithPromotionResponse as a JSON object with Moshi.
 * fromJson matches each key against the options table by index. It decodes the three string fields
 * through one shared String adapter and price through a Double adapter, holds them in nullable
 * locals, and builds the object once the closing brace is consumed. toJson emits the four keys in
 * the same order. A JSON null or a missing key for any property ends parsing with an exception,
 * while unknown keys are skipped.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductResponse_VirtualFreeWithPromotionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductResponse.VirtualFreeWithPromotionResponse>() {
    /**
     * Indexes 0 to 3 of this list are the branch numbers in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("primaryImageId", "fullName",
        "price", "productId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "primaryImageId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "price")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "ProductResponse.VirtualFreeWithPromotionResponse" + ")"

    override fun fromJson(reader: JsonReader): ProductResponse.VirtualFreeWithPromotionResponse {
        var primaryImageId: String? = null
        var fullName: String? = null
        var price: Double? = null
        var productId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key whose value is JSON null fails here at once, before the rest of
                // the object is read, so {"price": null} throws at price even if other keys are
                // fine.
                0 -> primaryImageId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("primaryImageId", "primaryImageId", reader)
                1 -> fullName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fullName", "fullName", reader)
                2 -> price = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("price", "price", reader)
                3 -> productId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productId", "productId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required-property checks run only after endObject, so a missing key is reported after
        // the whole object has been read.
        return ProductResponse.VirtualFreeWithPromotionResponse(
            primaryImageId = primaryImageId ?: throw Util.missingProperty("primaryImageId",
                    "primaryImageId", reader),
            fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductResponse.VirtualFreeWithPromotionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primaryImageId")
        stringAdapter.toJson(writer, value_.primaryImageId)
        writer.name("fullName")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }
}
