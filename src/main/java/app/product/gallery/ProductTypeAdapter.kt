/*
 * Reads and writes a product type's singularName string, the only field of
 * EntranceProduct.ProductType. Reading hands a missing singularName to bb.g_2.b by name, and
 * writing emits the singularName key on every call.
 */
package app.product.gallery

import app.analytics.core.b0_2

internal object ProductTypeAdapter : bb.a_2<EntranceProduct.ProductType> {
  private val RESPONSE_NAMES = listOf("singularName")

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): EntranceProduct.ProductType {
    var singularName: String? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> singularName = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    return EntranceProduct.ProductType(singularName = singularName ?: bb.g_2.b(reader, "singularName"))
  }

  override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: EntranceProduct.ProductType) {
    writer.D("singularName")
    bb.b_2.a.a(writer, customScalarAdapters, value.singularName)
  }
}
