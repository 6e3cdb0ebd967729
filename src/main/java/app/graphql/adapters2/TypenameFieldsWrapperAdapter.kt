/*
 * Converts the product screen's reviewMetaData, whose JSON object carries __typename alongside the
 * fields of the ProductReviewSummary fragment. fromJson first reads __typename, rewinds the reader
 * to the start of the same object and lets ProductReviewSummaryAdapter read the fragment from
 * there. toJson writes __typename and then the fragment's fields into one object.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.product.graphql.ProductReviewSummaryAdapter
import json.JsonReader2
import json.JsonWriter

/**
 * Reads the product screen's reviewMetaData: __typename beside the ProductReviewSummary fragment's
 * fields in one JSON object.
 */
object TypenameFieldsWrapperAdapter : ResponseAdapter<ProductScreenQuery.ReviewMetaData> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.ReviewMetaData {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind the fragment adapter would start past __typename. The reader handed
        // in must therefore be able to replay the object.
        reader.rewind()
        val productReviewSummary = ProductReviewSummaryAdapter.fromJson(reader, customScalarAdapters)
        return ProductScreenQuery.ReviewMetaData(
            __typename = typename ?: throwMissingField(reader, "__typename"),
            productReviewSummary = productReviewSummary,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductScreenQuery.ReviewMetaData) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ProductReviewSummaryAdapter.toJson(writer, customScalarAdapters, value.productReviewSummary)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
