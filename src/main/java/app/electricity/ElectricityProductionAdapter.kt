/*
 * Reads and writes an ElectricityProduction with the same three field names and the same loop as
 * ElectricityConsumptionAdapter. Reading stops on the first L1 result other than 0, 1 or 2, and
 * writing follows RESPONSE_NAMES order.
 */
package app.electricity

import app.analytics.core.b0_2
import fb.f_2
import fb.g_2

object ElectricityProductionAdapter : bb.a_2<ElectricityProduction> {
  val RESPONSE_NAMES = listOf("offPeak", "peak", "total")
  override fun b(reader: f_2, customScalarAdapters: b0_2): ElectricityProduction {
    var offPeak: Double? = null
    var peak: Double? = null
    var total: Double? = null
    while (true) {
      // Each branch number is the position of its name in RESPONSE_NAMES. A field absent from the
      // input stays null, and a repeated one overwrites the earlier value.
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> offPeak = bb.b_2.j.b(reader, customScalarAdapters)
        1 -> peak = bb.b_2.j.b(reader, customScalarAdapters)
        2 -> total = bb.b_2.j.b(reader, customScalarAdapters)
        else -> return ElectricityProduction(offPeak = offPeak, peak = peak, total = total)
      }
    }
  }

  override fun a(writer: g_2, customScalarAdapters: b0_2, value: ElectricityProduction) {
    writer.D("offPeak")
    bb.b_2.j.a(writer, customScalarAdapters, value.offPeak)
    writer.D("peak")
    bb.b_2.j.a(writer, customScalarAdapters, value.peak)
    writer.D("total")
    bb.b_2.j.a(writer, customScalarAdapters, value.total)
  }
}
