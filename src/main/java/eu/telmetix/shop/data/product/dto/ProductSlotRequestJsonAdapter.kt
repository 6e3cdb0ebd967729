/*
 * Maps ProductSlotRequest to and from a JSON object with Moshi. fromJson reads productId and
 * filterSetSlug through a shared String adapter and isSelected through a Boolean adapter, keeping
 * each in a nullable local until the object is closed, then requires all three. toJson writes them
 * back in the same key order. Unknown keys are ignored, a repeated key keeps its last value, and a
 * null or missing value throws.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductSlotRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductSlotRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "isSelected",
        "filterSetSlug")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "productId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isSelected")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ProductSlotRequest" + ")"

    override fun fromJson(reader: JsonReader): ProductSlotRequest {
        var productId: String? = null
        var isSelected: Boolean? = null
        var filterSetSlug: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                        "productId", reader)
                // A JSON null for isSelected is rejected, not read as false.
                1 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
                        "isSelected", reader)
                2 -> filterSetSlug = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("filterSetSlug", "filterSetSlug", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in parameter order, so with several keys missing the error names productId
        // first.
        return ProductSlotRequest(
                productId = productId ?: throw Util.missingProperty("productId", "productId",
                        reader),
                isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected",
                        reader),
                filterSetSlug = filterSetSlug ?: throw Util.missingProperty("filterSetSlug",
                        "filterSetSlug", reader)
        )
    }

    /**
     * Output key order is productId, isSelected, filterSetSlug, whatever order the input had.
     */
    override fun toJson(writer: JsonWriter, value_: ProductSlotRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("filterSetSlug")
        stringAdapter.toJson(writer, value_.filterSetSlug)
        writer.endObject()
    }
}
