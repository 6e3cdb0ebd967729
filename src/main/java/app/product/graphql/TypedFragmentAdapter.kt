/*
 * Converts ReviewMetaData to and from JSON by pairing its __typename with a product review summary
 * fragment. fromJson reads __typename, calls C on the reader, then passes the same reader to
 * ProductReviewSummaryAdapter for the fragment. toJson writes __typename and lets the fragment
 * adapter write its own fields after it on the same writer.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import fb.JsonReader
import fb.JsonWriter
import app.product.graphql.ProductAlternatives.ReviewMetaData

internal object TypedFragmentAdapter : ResponseAdapter<ReviewMetaData> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReviewMetaData {
        var typename: String? = null
        while (true) {
            when (reader.L1((RESPONSE_NAMES))) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader,customScalarAdapters)
                else -> break
            }
        }
        reader.C()
        val fragment = ProductReviewSummaryAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename is reported through throwMissingField only after the fragment has
        // already been read.
        return ReviewMetaData(
            __typename = typename ?: DistanceFormatter.throwMissingField(reader, "__typename"),
            productReviewSummary = fragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReviewMetaData
    ) {
        writer.D("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ProductReviewSummaryAdapter.toJson(writer, customScalarAdapters, value.productReviewSummary)
    }
}
