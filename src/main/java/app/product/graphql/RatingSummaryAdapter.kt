/*
 * Converts one per-star review count between Apollo JSON and
 * ProductReviewSummary.ReviewCountPerRating. fromJson reads matching names in any order until
 * selectName returns something other than 0 or 1. toJson always writes count then stars, nulls
 * included.
 */
package app.product.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * One entry of the review count per star rating; both fields may be null.
 */
object RatingSummaryAdapter : Adapter<ProductReviewSummary.ReviewCountPerRating> {
    val RESPONSE_NAMES = listOf("count", "stars")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductReviewSummary.ReviewCountPerRating {
        var count: Int? = null
        var stars: String? = null
        while (true) {
            // Index 0 is count and 1 is stars, as in RESPONSE_NAMES; a name seen twice keeps its
            // last value, and a field never seen stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> stars = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductReviewSummary.ReviewCountPerRating(count = count, stars = stars)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductReviewSummary.ReviewCountPerRating) {
        writer.name("count")
        // A null count is written as a JSON null rather than left out.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("stars")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.stars)
    }
}
