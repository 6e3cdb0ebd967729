/*
 * Converts ProductResponse.SubProductResponse to and from JSON with Moshi by combining five field
 * adapters. Two primitives, mainProduct and quantity, and the nested product summary are required.
 * deliveredWith, a string list, and productManual, a nested manual object, are optional. fromJson
 * collects each field into a nullable local as keys arrive in any order, then builds the instance
 * after endObject and raises a JsonDataException for any required field that is missing. Nested
 * objects are delegated to their own adapters, so productManual parsing follows the rules of the
 * ProductManualResponse adapter.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductResponse_SubProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductResponse.SubProductResponse>() {
    /**
     * The index of each name drives the when branches in fromJson, from 0 for mainProduct to 4 for
     * product, so reordering the names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mainProduct", "quantity",
        "deliveredWith", "productManual", "product")
    /**
     * The primitive class gives Moshi's non-nullable boolean adapter, which rejects a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "mainProduct")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "quantity")
    /**
     * Types.newParameterizedType builds the List<String> type so Moshi can pick a collection
     * adapter with String elements.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "deliveredWith")
    private val nullableProductManualResponseAdapter: JsonAdapter<ProductResponse.ProductManualResponse?> =
        moshi.adapter(ProductResponse.ProductManualResponse::class.java, emptySet(), "productManual")
    private val productSummaryResponseAdapter: JsonAdapter<ProductSummaryResponse> =
        moshi.adapter(ProductSummaryResponse::class.java, emptySet(), "product")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ProductResponse.SubProductResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductResponse.SubProductResponse {
        // Locals start null so that, after the loop, null means the key never appeared; the
        // required ones are checked at that point.
        var mainProduct: Boolean? = null
        var quantity: Int? = null
        var deliveredWith: List<String>? = null
        var productManual: ProductResponse.ProductManualResponse? = null
        var product: ProductSummaryResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mainProduct = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainProduct",
                    "mainProduct", reader)
                1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                    "quantity", reader)
                2 -> deliveredWith = nullableListOfStringAdapter.fromJson(reader)
                3 -> productManual = nullableProductManualResponseAdapter.fromJson(reader)
                // product must be a non-null object; its contents are parsed by the
                // ProductSummaryResponse adapter.
                4 -> product = productSummaryResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "product", "product", reader)
                // Unknown name: skip it and its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductResponse.SubProductResponse(
            mainProduct = mainProduct ?: throw Util.missingProperty("mainProduct", "mainProduct",
                reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            deliveredWith = deliveredWith,
            productManual = productManual,
            product = product ?: throw Util.missingProperty("product", "product", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductResponse.SubProductResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mainProduct")
        booleanAdapter.toJson(writer, value_.mainProduct)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("deliveredWith")
        nullableListOfStringAdapter.toJson(writer, value_.deliveredWith)
        writer.name("productManual")
        nullableProductManualResponseAdapter.toJson(writer, value_.productManual)
        writer.name("product")
        productSummaryResponseAdapter.toJson(writer, value_.product)
        writer.endObject()
    }
}
