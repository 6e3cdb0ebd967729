/*
 * Builds SecondChanceProductQuery.SubProduct from one JSON object read twice. The first pass only
 * picks out __typename. After reader.rewind(), ProductAdapter3 parses the same object from its
 * start into subProduct, so the caller has to supply a reader able to go back. On output,
 * __typename is written first and ProductAdapter3 then adds its fields to the same object.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import app.product.graphql.ProductAdapter3
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object NodeTypenameAdapter: Adapter<SecondChanceProductQuery.SubProduct> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondChanceProductQuery.SubProduct {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(NodeTypenameAdapter.RESPONSE_NAMES)) {
        0 ->
          typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else ->
          break
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    // The fragment is parsed before the __typename fallback below, and it sees the __typename key
    // again on its own pass.
    val fragment_productAdapterfragment = ProductAdapter3.fromJson(reader, customScalarAdapters)
    return SecondChanceProductQuery.SubProduct(
      __typename = typename ?: missingField(reader, "__typename"),
      subProduct = fragment_productAdapterfragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SecondChanceProductQuery.SubProduct
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ProductAdapter3.toJson(writer, customScalarAdapters, value.subProduct)

  }
}
