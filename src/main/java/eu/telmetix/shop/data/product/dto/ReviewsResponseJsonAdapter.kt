/*
 * Converts ReviewsResponse to and from JSON through two child adapters, one for the review list
 * and one for Pagination, both built from the Moshi instance passed in. fromJson puts each known
 * key into a local nullable, skips unknown keys, and after the object closes throws if reviews or
 * pagination never appeared. A JSON null for either key fails immediately instead. toJson writes
 * reviews, then pagination.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReviewsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReviewsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reviews", "pagination")

    /**
     * Built with Types.newParameterizedType because List<Review> loses its element type at
     * runtime; an empty JSON array yields an empty list, which is accepted.
     */
    private val listOfReviewAdapter: JsonAdapter<List<ProductResponse.ReviewInformation.Review>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
                ProductResponse.ReviewInformation.Review::class.java), emptySet(), "reviews")

    private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter(Pagination::class.java,
        emptySet(), "pagination")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ReviewsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ReviewsResponse {
        var reviews: List<ProductResponse.ReviewInformation.Review>? = null
        var pagination: Pagination? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reviews = listOfReviewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviews",
                    "reviews", reader)
                1 -> pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination",
                    "pagination", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The presence checks run only here, so a missing pagination is reported after the whole
        // object has been consumed.
        return ReviewsResponse(
            reviews = reviews ?: throw Util.missingProperty("reviews", "reviews", reader),
            pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReviewsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reviews")
        listOfReviewAdapter.toJson(writer, value_.reviews)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.endObject()
    }
}
