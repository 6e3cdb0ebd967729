/*
 * Converts an ElectricityUsageCost.Consumption to and from its single includingVat field. a() and
 * b() use the same field name and the same bb.b_2.j member, so what one side writes the other
 * reads back.
 */
package app.electricity

import app.analytics.core.b0_2
import fb.f_2
import fb.g_2

object ConsumptionAdapter : bb.a_2<ElectricityUsageCost.Consumption> {
  val RESPONSE_NAMES = listOf("includingVat")
  override fun a(writer: g_2, customScalarAdapters: b0_2, value: ElectricityUsageCost.Consumption) {
    writer.D("includingVat")
    bb.b_2.j.a(writer, customScalarAdapters, value.includingVat)
  }

  override fun b(reader: f_2, customScalarAdapters: b0_2): ElectricityUsageCost.Consumption {
    var includingVat: Double? = null
    // The loop runs only while L1 returns 0 for the one listed name. A repeated field overwrites
    // the earlier value, and an absent one leaves includingVat null.
    while (reader.L1(RESPONSE_NAMES) == 0) {
      includingVat = bb.b_2.j.b(reader, customScalarAdapters)
    }
    return ElectricityUsageCost.Consumption(includingVat)
  }
}
