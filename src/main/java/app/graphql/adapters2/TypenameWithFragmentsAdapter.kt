/*
 * Parses a product price review summary by reading __typename in a first pass. It then rewinds so
 * ProductReviewSummaryAdapter reads the same object as the summary fragment. On write, __typename
 * is emitted before the fragment's fields.
 */
package app.graphql.adapters2

import accessory.query.ProductPriceQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.product.graphql.ProductReviewSummaryAdapter
import json.JsonReader2
import json.JsonWriter

object TypenameWithFragmentsAdapter :
  ResponseAdapter<ProductPriceQuery.Summary> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductPriceQuery.Summary {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding is needed because the loop above has moved the reader past the fields the fragment
    // adapter must read.
    reader.rewind()
    val summary = ProductReviewSummaryAdapter.read(reader, customScalarAdapters)

    // A missing __typename reaches throwMissingField only after the summary fragment has been
    // read.
    return ProductPriceQuery.Summary(
      __typename = typename ?: throwMissingField(reader, "__typename"),
      summary = summary
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPriceQuery.Summary) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ProductReviewSummaryAdapter.write(writer, customScalarAdapters, value.summary)
  }
}
