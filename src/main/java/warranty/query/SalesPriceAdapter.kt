/*
 * Writes and reads a SalesPrice holding one Double, includingVat, through the bb.b_2.c adapter in
 * both directions.
 */
package warranty.query

import app.analytics.core.b0_2
import fb.f_2
import fb.g_2

internal object SalesPriceAdapter : bb.a_2<ExtendedWarranty.SalesPrice> {
  private val SALES_PRICE_NAMES = listOf("includingVat")

  override fun a(writer: g_2, customScalarAdapters: b0_2, value: ExtendedWarranty.SalesPrice) {
    writer.D("includingVat")
    bb.b_2.c.a(writer, customScalarAdapters, value.includingVat)
  }

  override fun b(reader: f_2, customScalarAdapters: b0_2): ExtendedWarranty.SalesPrice {
    var includingVat: Double? = null
    // Any index other than 0 ends the loop, so includingVat stays null when the name is absent.
    while (true) {
      when (reader.L1(SALES_PRICE_NAMES)) {
        0 -> includingVat = bb.b_2.c.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // includingVat is non-null in SalesPrice, so its absence is passed to bb.g_2.b under that
    // name.
    if (includingVat == null) {
      bb.g_2.b(reader, "includingVat")
    }

    return ExtendedWarranty.SalesPrice(
      includingVat = includingVat
    )
  }

}
