/*
 * Reads and writes a ProductType that holds only an id, with b_2.i carrying the value in both
 * directions.
 */
package app.catalog.search2

import app.catalog.search2.SearchResultsProductsFragment.ProductType
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object IdAdapter : a_2<ProductType> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun b(reader: f_2, customScalarAdapters: b0_2): ProductType {
    var id: String? = null
    // The id has no fallback call, so when L1 never gives 0 the ProductType is built with a null
    // id.
    while (reader.L1(RESPONSE_NAMES) == 0) {
      id = b_2.i.b(reader, customScalarAdapters)
    }

    return ProductType(
        id = id
    )
  }

  override fun a(writer: g_2, customScalarAdapters: b0_2, value: ProductType) {
    writer.D("id")
    b_2.i.a(writer, customScalarAdapters, value.id)
  }
}
