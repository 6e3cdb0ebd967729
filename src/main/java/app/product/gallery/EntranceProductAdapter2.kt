/*
 * Builds an EntranceProduct from a reader. The loop matches each index returned for the two
 * response names to its field, filling whichever field that index selects, and stops at any other
 * index. If a field was never read, its name and the reader are passed to bb.g_2.b in place of a
 * value.
 */
package app.product.gallery

import app.analytics.core.b0_2
import app.graphql.AvailabilityState2

internal object EntranceProductAdapter2 : bb.a_2<EntranceProduct> {
  private val RESPONSE_NAMES = listOf("availabilityState", "productType")

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): EntranceProduct {
    var availabilityState: AvailabilityState2? = null
    var productType: EntranceProduct.ProductType? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        // Unknown raw values map to UNKNOWN__.
        0 -> availabilityState = reader.F()!!.let { value -> AvailabilityState2.entries.firstOrNull { it.rawValue == value } ?: AvailabilityState2.UNKNOWN__ }
        1 -> productType = bb.b_2.c(ProductTypeAdapter, false).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return EntranceProduct(
      availabilityState = availabilityState ?: bb.g_2.b(reader, "availabilityState"),
      productType = productType ?: bb.g_2.b(reader, "productType")
    )
  }
}
