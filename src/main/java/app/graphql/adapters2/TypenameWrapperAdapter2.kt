/*
 * Converts one entry of the product screen's reviewCollection, an object that holds __typename and
 * the Review fragment's fields side by side. fromJson reads __typename, rewinds to the start of
 * the object and hands it to ProductReviewAdapter.readReview. toJson writes __typename and then
 * calls writeReview, so the fragment's fields land in the same object.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.product.graphql.ProductReviewAdapter
import json.JsonReader2
import json.JsonWriter

/**
 * Reads one entry of the product screen's reviewCollection: __typename beside the Review fragment's
 * fields in one JSON object.
 */
object TypenameWrapperAdapter2 : ResponseAdapter<ProductScreenQuery.ReviewCollection> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.ReviewCollection {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val productReview = ProductReviewAdapter.readReview(reader, customScalarAdapters)
        // __typename is required: if it was never read, throwMissingField gets the reader and the
        // field name, after the review has already been read.
        return ProductScreenQuery.ReviewCollection(
            __typename = typename ?: throwMissingField(reader, "__typename"),
            productReview = productReview,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductScreenQuery.ReviewCollection) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ProductReviewAdapter.writeReview(writer, customScalarAdapters, value.productReview)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
