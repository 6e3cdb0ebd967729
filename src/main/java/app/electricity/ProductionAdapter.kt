/*
 * Converts an ElectricityUsageCost.Production to and from its includingVat amount. The reader loop
 * ends on the first L1 result other than 0, leaving the amount null if it never arrived.
 */
package app.electricity

import app.analytics.core.b0_2
import fb.f_2
import fb.g_2

object ProductionAdapter : bb.a_2<ElectricityUsageCost.Production> {
  val RESPONSE_NAMES = listOf("includingVat")
  override fun a(writer: g_2, customScalarAdapters: b0_2, value: ElectricityUsageCost.Production) {
    writer.D("includingVat")
    bb.b_2.j.a(writer, customScalarAdapters, value.includingVat)
  }

  override fun b(reader: f_2, customScalarAdapters: b0_2): ElectricityUsageCost.Production {
    var includingVat: Double? = null
    while (reader.L1(RESPONSE_NAMES) == 0) {
      includingVat = bb.b_2.j.b(reader, customScalarAdapters)
    }
    return ElectricityUsageCost.Production(includingVat)
  }
}
