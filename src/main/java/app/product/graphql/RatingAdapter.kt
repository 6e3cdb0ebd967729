/*
 * Converts a Review to and from JSON with two required fields, averageRating and count. fromJson
 * and toJson only forward to read and write. read fills a nullable local for each field as it is
 * seen, in any order, and then builds the Review. write emits averageRating first and then count.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import fb.JsonReader
import fb.JsonWriter

internal object RatingAdapter : ResponseAdapter<Review> {
    val RESPONSE_NAMES = listOf(
        "averageRating",
        "count"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Review =
        read(reader, customScalarAdapters)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Review
    ) = write(writer, customScalarAdapters, value)

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Review {
        var averageRating: Double? = null
        var count: Int? = null
        loop@ while (true) {
            when (reader.L1((RESPONSE_NAMES))) {
                0 -> averageRating = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> count = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A local still null here means its field never arrived. In that case throwMissingField
        // gets the reader and that field's name, and no Review with a default value is built.
        return Review(
            averageRating = averageRating ?: DistanceFormatter.throwMissingField(reader, "averageRating"),
            count = count ?: DistanceFormatter.throwMissingField(reader, "count")
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Review
    ) {
        writer.D(("averageRating"))
        Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
        writer.D(("count"))
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.count)
    }
}
