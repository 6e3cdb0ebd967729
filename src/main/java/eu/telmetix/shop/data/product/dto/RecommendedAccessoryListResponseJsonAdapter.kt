/*
 * Reads and writes RecommendedAccessoryListResponse JSON with Moshi's streaming reader and writer,
 * handing each field's value to a child adapter built once in the constructor. fromJson matches
 * keys against the options table and collects values into local variables, so keys may come in any
 * order. It builds the response only after endObject, which is where missing required fields are
 * reported. toJson writes the three fields in a fixed order, each name directly followed by its
 * value.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RecommendedAccessoryListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecommendedAccessoryListResponse>() {
    /**
     * The position of each name here is the number selectName returns, so the when branches in
     * fromJson must keep this order: productSummary 0, accessories 1, adviceBlock 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productSummary", "accessories",
          "adviceBlock")

    private val productSummaryResponseAdapter: JsonAdapter<ProductSummaryResponse> =
          moshi.adapter(ProductSummaryResponse::class.java, emptySet(), "productSummary")

    private val listOfProductSummaryResponseAdapter: JsonAdapter<List<ProductSummaryResponse>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, ProductSummaryResponse::class.java),
          emptySet(), "accessories")

    private val nullableAdviceBlockResponseAdapter: JsonAdapter<AdviceBlockResponse?> =
          moshi.adapter(AdviceBlockResponse::class.java, emptySet(), "adviceBlock")

    /**
     * Capacity 54 equals the finished length: 21 characters of prefix, 32 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("RecommendedAccessoryListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendedAccessoryListResponse {
        var productSummary: ProductSummaryResponse? = null
        var accessories: List<ProductSummaryResponse>? = null
        var adviceBlock: AdviceBlockResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> productSummary = productSummaryResponseAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("productSummary", "productSummary", reader)

                1 -> accessories = listOfProductSummaryResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessories", "accessories", reader)

                // There is no null check here, so an explicit JSON null and an absent key both
                // leave adviceBlock null.
                2 -> adviceBlock = nullableAdviceBlockResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RecommendedAccessoryListResponse(
            productSummary = productSummary ?:
                  throw Util.missingProperty("productSummary", "productSummary", reader),
            accessories = accessories ?:
                  throw Util.missingProperty("accessories", "accessories", reader),
            adviceBlock = adviceBlock,
          )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendedAccessoryListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                  " values.")
        }
        writer.beginObject()
        writer.name("productSummary")
        productSummaryResponseAdapter.toJson(writer, value_.productSummary)
        writer.name("accessories")
        listOfProductSummaryResponseAdapter.toJson(writer, value_.accessories)
        writer.name("adviceBlock")
        nullableAdviceBlockResponseAdapter.toJson(writer, value_.adviceBlock)
        writer.endObject()
    }
}
