/*
 * Converts ProductScreenQuery.SecondChanceProductMetadata, an object with a required id and an
 * optional salesPrice. fromJson fills both slots in whatever order the keys arrive, parsing
 * salesPrice through IncludingVatAdapter4 wrapped in obj(false) and nullable(). toJson writes id
 * before salesPrice. A missing salesPrice becomes null, while a missing id goes to missingField.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ProductAdapter5 : Adapter<ProductScreenQuery.SecondChanceProductMetadata> {
  /**
   * Index 0 is id and index 1 is salesPrice, and the when branches in fromJson depend on this
   * order.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "salesPrice")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ProductScreenQuery.SecondChanceProductMetadata {
    var id: String? = null
    var salesPrice: ProductScreenQuery.SecondChanceSalesPrice? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null here become a Kotlin null instead of being passed to
        // IncludingVatAdapter4.
        1 -> salesPrice = IncludingVatAdapter4.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // salesPrice is passed as it stands, so an explicit JSON null and an absent key give the same
    // result.
    return ProductScreenQuery.SecondChanceProductMetadata(
      id = id ?: missingField(reader, "id"),
      salesPrice = salesPrice,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductScreenQuery.SecondChanceProductMetadata
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("salesPrice")
    IncludingVatAdapter4.obj(false).nullable().toJson(writer, customScalarAdapters, value.salesPrice)
  }
}
