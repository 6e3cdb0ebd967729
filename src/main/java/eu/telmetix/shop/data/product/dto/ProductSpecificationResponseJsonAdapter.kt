/*
 * Reads and writes ProductSpecificationResponse JSON with Moshi, handing each field to a child
 * adapter taken from the Moshi instance at construction. fromJson walks the object's keys once,
 * matches them to options by index, and gathers values in local nullables. Unknown keys are
 * skipped, so extra fields do not fail parsing. Only after endObject does it check that all four
 * fields arrived, and it throws if any is absent or explicitly null. toJson writes the fields in a
 * fixed order and rejects a null value.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductSpecificationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductSpecificationResponse>() {
    /**
     * The index of each name here is the case number that selectName returns in fromJson, so
     * reordering the names would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId",
        "primaryImageId", "productName", "categories")

    /**
     * Shared by productId and primaryImageId, since both are Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "productId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "productName")

    private val listOfSpecificationCategoryResponseAdapter: JsonAdapter<List<SpecificationCategoryResponse>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        SpecificationCategoryResponse::class.java), emptySet(), "categories")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ProductSpecificationResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ProductSpecificationResponse {
        var productId: Int? = null
        var primaryImageId: Int? = null
        var productName: String? = null
        var categories: List<SpecificationCategoryResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once instead of being treated as absent, and a
                // repeated key simply overwrites the earlier value.
                0 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                    "productId", reader)
                1 -> primaryImageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryImageId",
                    "primaryImageId", reader)
                2 -> productName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productName",
                    "productName", reader)
                3 -> categories = listOfSpecificationCategoryResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categories", "categories", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null, which becomes a missing-property error;
        // for example, an object without categories fails even when the other three fields are
        // valid.
        return ProductSpecificationResponse(
            productId = productId ?: throw Util.missingProperty("productId", "productId",
                reader),
            primaryImageId = primaryImageId ?: throw Util.missingProperty("primaryImageId",
                "primaryImageId", reader),
            productName = productName ?: throw Util.missingProperty("productName",
                "productName", reader),
            categories = categories ?: throw Util.missingProperty("categories", "categories",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductSpecificationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        intAdapter.toJson(writer, value_.productId)
        writer.name("primaryImageId")
        intAdapter.toJson(writer, value_.primaryImageId)
        writer.name("productName")
        stringAdapter.toJson(writer, value_.productName)
        writer.name("categories")
        listOfSpecificationCategoryResponseAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }
}
