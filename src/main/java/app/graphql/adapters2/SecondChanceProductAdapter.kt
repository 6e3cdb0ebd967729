/*
 * Maps the data root of SecondChanceProductQuery, whose single field secondChanceProduct is an
 * optional object. Both directions hand that object to ProductAdapter4, wrapped in obj(false) for
 * the braces and nullable() for JSON null, so this root adapter never looks inside a product
 * itself.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SecondChanceProductAdapter:Adapter<SecondChanceProductQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("secondChanceProduct")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondChanceProductQuery.Data {
    var secondChanceProduct: SecondChanceProductQuery.SecondChanceProduct? = null
    while (true) {
      when (reader.selectName(SecondChanceProductAdapter.RESPONSE_NAMES)) {
        0 ->
          secondChanceProduct = ProductAdapter4.obj(false).nullable().fromJson(reader, customScalarAdapters)

        else ->
          break
      }
    }
    // When the key is absent or null, Data is built with secondChanceProduct set to null, with no
    // missing-field check.
    return SecondChanceProductQuery.Data(
      secondChanceProduct = secondChanceProduct
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SecondChanceProductQuery.Data
  ) {
    writer.name("secondChanceProduct")
    ProductAdapter4.obj(false).nullable().toJson(writer, customScalarAdapters, value.secondChanceProduct)

  }
}
