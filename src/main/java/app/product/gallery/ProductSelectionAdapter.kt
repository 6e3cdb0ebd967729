/*
 * Reads and writes a FenmeLioFragment.Value that holds a flag, a name and an optional list of
 * entries, each of which may itself be null. Reading assigns each field by the index returned for
 * the three names. A missing flag or name is sent to bb.g_2.b, while products stays null when
 * absent.
 */
package app.product.gallery

import app.shop.adapters.StringConcatUtil
import app.analytics.core.b0_2

internal object ProductSelectionAdapter : bb.a_2<FenmeLioFragment.Value> {
  private val RESPONSE_NAMES = listOf("isValueOfCurrentProduct", "name", "products")

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): FenmeLioFragment.Value {
    var isValueOfCurrentProduct: Boolean? = null
    var name: String? = null
    var products: List<EntranceProduct?>? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> isValueOfCurrentProduct = bb.b_2.f.b(reader, customScalarAdapters)
        1 -> name = bb.b_2.a.b(reader, customScalarAdapters)
        // Each list element goes through EntranceProductAdapter2, and the identical adapter chain
        // is rebuilt for writing below.
        2 -> products = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(EntranceProductAdapter2, true))))
            .b(reader, customScalarAdapters)
        else -> break
      }
    }

    return FenmeLioFragment.Value(
        isValueOfCurrentProduct = isValueOfCurrentProduct ?: bb.g_2.b(reader, "isValueOfCurrentProduct"),
        name = name ?: bb.g_2.b(reader, "name"),
        products = products
    )
  }

  override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: FenmeLioFragment.Value) {
    writer.D("isValueOfCurrentProduct")
    val booleanAdapter = bb.b_2.f
    // Writes the flag with the given adapter, then the "name" key.
    StringConcatUtil.writeTagged(value.isValueOfCurrentProduct, booleanAdapter, writer, customScalarAdapters, "name")
    bb.b_2.a.a(writer, customScalarAdapters, value.name)

    // The products key is written even when the list is null.
    writer.D("products")
    bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(EntranceProductAdapter2, true)))).a(writer, customScalarAdapters, value.products)
  }
}
