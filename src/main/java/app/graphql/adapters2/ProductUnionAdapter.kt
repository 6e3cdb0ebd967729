/*
 * Reads a review collection in two passes over the same object. The first pass takes only
 * __typename; the second rewinds and lets ProductReviewAdapter.readReview read the review fragment
 * from the start. writeReview is its output counterpart: it writes the review fields into the
 * object after __typename.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery.ReviewCollection
import app.product.graphql.ProductReviewAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

// Reads __typename first, then rewinds so the fragment adapter reads the same object
object ProductUnionAdapter : Adapter<ReviewCollection> {

    val fieldNames = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewCollection {
        var typename: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind lets readReview see every field, including ones the typename loop went past.
        // It requires a reader that can return to the object's start.
        reader.rewind()
        val productReview = ProductReviewAdapter.readReview(reader, customScalarAdapters)

        return ReviewCollection(
            __typename = typename ?: missingField(reader, "__typename"),
            productReview = productReview,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewCollection) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No object braces are written here, so the review fields land in whatever object the
        // caller opened, next to __typename.
        ProductReviewAdapter.writeReview(writer, customScalarAdapters, value.productReview)
    }
}
