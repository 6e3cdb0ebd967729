/*
 * Converts a reviews object to and from a ReviewsWrapper holding __typename and the RatingAdapter
 * result. fromJson reads __typename, rewinds, and passes the whole object to RatingAdapter. toJson
 * writes __typename and then lets RatingAdapter add its fields into the same object.
 */
package app.product.adapters2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.product.graphql.RatingAdapter
import json.JsonReader2
import json.JsonWriter
import productquery.Data.ReviewsWrapper

internal object ReviewsAdapter : ResponseAdapter<ReviewsWrapper> {
    private val RESPONSE_FIELDS = listOf("__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = run {
        var typename: String? = null
        // Only index 0, __typename, keeps this loop going; a repeated __typename replaces the
        // earlier value.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinds to the start of the object, before RatingAdapter continues.
        reader.rewind()
        val review = RatingAdapter.fromJson(reader, customScalarAdapters)
        // Because the check follows RatingAdapter, a failure inside RatingAdapter is reported
        // before a missing __typename.
        if (typename == null) DistanceFormatter.throwMissingField(reader, "__typename")
        ReviewsWrapper(typename, review)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReviewsWrapper
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        RatingAdapter.fieldNames
        RatingAdapter.toJson(writer, customScalarAdapters, value.review)
    }
}
