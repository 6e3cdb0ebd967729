/*
 * Produces RecentlyViewedProductsQuery.PersonalPrice by reading the same JSON object twice. The
 * first read picks up only __typename. After reader.rewind(), PersonalDiscountFragmentAdapter
 * reads the object in full, so the reader must be able to return to the start of the current
 * object. The result keeps the typename and the fragment side by side. toJson writes them back
 * flat into one object, with __typename first.
 */
package app.graphql.adapters2

import accessory.query.RecentlyViewedProductsQuery
import app.product.graphql.PersonalDiscountFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

internal object TypenameFragmentAdapter2 : Adapter<RecentlyViewedProductsQuery.PersonalPrice> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentlyViewedProductsQuery.PersonalPrice {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(TypenameFragmentAdapter2.RESPONSE_NAMES)) {
        0 ->
          typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else ->
          break
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    // The fragment adapter also meets __typename on its pass, and that read does not change the
    // typename captured above.
    val fragment_personalDiscountFragment = PersonalDiscountFragmentAdapter.fromJson(reader, customScalarAdapters)
    return RecentlyViewedProductsQuery.PersonalPrice(
      __typename = typename ?: missingField(reader, "__typename"),
      personalDiscountFragment = fragment_personalDiscountFragment
    )
  }

  /**
   * The fragment's fields follow __typename in the same object, matching the flat shape that
   * fromJson reads.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RecentlyViewedProductsQuery.PersonalPrice
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PersonalDiscountFragmentAdapter.toJson(writer, customScalarAdapters, value.personalDiscountFragment)

  }
}
