/*
 * Reads and writes a product review entry of the reviews query in two passes over one JSON object.
 * It reads __typename first, then rewinds and reads the review fragment through
 * ProductReviewAdapter.readReview. Writing emits __typename and then has writeReview add the
 * fragment fields to the same object.
 */
package app.graphql.adapters2

import accessory.query.ProductReviewsQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.product.graphql.ProductReviewAdapter
import json.JsonReader2
import json.JsonWriter

object TypenameAdapter : ResponseAdapter<ProductReviewsQuery.ProductReview> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductReviewsQuery.ProductReview {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object, so start over
        reader.rewind()
        // The fragment is read before __typename is checked, so a review object without __typename
        // fails at throwMissingField only after readReview has run.
        val productReview = ProductReviewAdapter.readReview(reader, customScalarAdapters)
        return ProductReviewsQuery.ProductReview(
            __typename = typename ?: throwMissingField(reader, "__typename"),
            productReview = productReview,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductReviewsQuery.ProductReview) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ProductReviewAdapter.writeReview(writer, customScalarAdapters, value.productReview)
    }

    val RESPONSE_NAMES = listOf(
        "__typename",
    )
}
