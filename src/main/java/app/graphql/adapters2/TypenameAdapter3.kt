/*
 * Converts review metadata for SecondChanceProductQuery, made of a __typename key plus
 * ProductReviewSummary fragment fields stored in the same object. write appends the fragment's
 * keys after __typename through ProductReviewSummaryAdapter. read takes __typename in a first
 * pass, rewinds, and lets the same adapter parse the fragment.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.product.graphql.ProductReviewSummary
import app.product.graphql.ProductReviewSummaryAdapter

object TypenameAdapter3 : ResponseAdapter<SecondChanceProductQuery.ReviewMetaData> {
    val RESPONSE_NAMES = listOf(
            "__typename")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondChanceProductQuery.ReviewMetaData) {
        writer.name("__typename")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)
        // No key name is written before this call, so the summary's fields share the object with
        // __typename.
        ProductReviewSummaryAdapter.write(writer, customScalarAdapters, value.productReviewSummary)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SecondChanceProductQuery.ReviewMetaData {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // the fragment fields are read from the same object
        val productReviewSummary : ProductReviewSummary
        // The loop has already moved past __typename; rewinding lets ProductReviewSummaryAdapter
        // start at the first key of the object.
        reader.rewind()
        productReviewSummary = ProductReviewSummaryAdapter.read(reader, customScalarAdapters)
        // This check comes after the fragment read, so the fragment is parsed even when __typename
        // turns out to be missing.
        if(typename == null) DistanceFormatter.throwMissingField(reader, "__typename")
        return SecondChanceProductQuery.ReviewMetaData(__typename = typename, productReviewSummary = productReviewSummary)
    }
}
