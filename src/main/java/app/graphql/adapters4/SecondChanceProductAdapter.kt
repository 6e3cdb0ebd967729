/*
 * Reads and writes the SecondChanceProduct GraphQL type, whose single field is an optional
 * ProductRef read and written without buffering.
 */
package app.graphql.adapters4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SecondChanceProductAdapter : Adapter<SecondChanceProduct> {
  private val RESPONSE_NAMES: List<String> = listOf("secondChanceProduct")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SecondChanceProduct {
    var secondChanceProduct: ProductRef? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> secondChanceProduct = ProductRefAdapter.obj(false).nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No missingField check runs here, so an absent field simply yields a null
    // secondChanceProduct.
    return SecondChanceProduct(secondChanceProduct)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      SecondChanceProduct) {
    writer.name("secondChanceProduct")
    ProductRefAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.secondChanceProduct)
  }
}
