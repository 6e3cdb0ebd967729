/*
 * Reads and writes an ElectricityUsageCost by handing each of its five parts to a nested adapter.
 * ConsumptionAdapter, ProductionAdapter, FixedAdapter and TotalCostAdapter handle the first four
 * parts, and IncludingVatAdapter.instance handles totalElectricityCost. Each nested adapter is
 * wrapped in the same bb.b_2.c(..., false) and bb.b_2.b calls on the read and write sides, and a()
 * emits the parts in RESPONSE_NAMES order.
 */
package app.electricity

import app.analytics.core.b0_2
import fb.f_2
import fb.g_2

object ElectricityUsageCostAdapter : bb.a_2<ElectricityUsageCost> {
  /**
   * Branch numbers in b() are positions in this list, so consumption is 0 and totalElectricityCost
   * is 4.
   */
  val RESPONSE_NAMES = listOf("consumption", "production", "fixed", "totalCost", "totalElectricityCost")

  override fun b(reader: f_2, customScalarAdapters: b0_2): ElectricityUsageCost {
    var consumption: ElectricityUsageCost.Consumption? = null
    var production: ElectricityUsageCost.Production? = null
    var fixed: ElectricityUsageCost.Fixed? = null
    var totalCost: ElectricityUsageCost.TotalCost? = null
    var totalElectricityCost: ElectricityUsageCost.TotalElectricityCost? = null
    while (true) {
      // A result outside 0 to 4 returns the object. Parts not received stay null, and a repeated
      // part replaces the earlier one.
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> consumption = bb.b_2.b(bb.b_2.c(ConsumptionAdapter, false)).b(
          reader,
          customScalarAdapters
        )
        1 -> production = bb.b_2.b(bb.b_2.c(ProductionAdapter, false)).b(
          reader,
          customScalarAdapters
        )
        2 -> fixed = bb.b_2.b(bb.b_2.c(FixedAdapter, false)).b(
          reader,
          customScalarAdapters
        )
        3 -> totalCost = bb.b_2.b(bb.b_2.c(TotalCostAdapter, false)).b(
          reader,
          customScalarAdapters
        )
        // Unlike the other four parts, this one goes through IncludingVatAdapter.instance, and a()
        // must use the same adapter for totalElectricityCost.
        4 -> totalElectricityCost = bb.b_2.b(bb.b_2.c(IncludingVatAdapter.instance, false)).b(
          reader,
          customScalarAdapters
        )
        else -> return ElectricityUsageCost(consumption = consumption, production = production, fixed = fixed,
          totalCost = totalCost, totalElectricityCost = totalElectricityCost
        )
      }
    }
  }

  override fun a(writer: g_2, customScalarAdapters: b0_2, value: ElectricityUsageCost) {
    writer.D("consumption")
    bb.b_2.b(bb.b_2.c(ConsumptionAdapter, false)).a(
      writer,
      customScalarAdapters,
      value.consumption
    )
    writer.D("production")
    bb.b_2.b(bb.b_2.c(ProductionAdapter, false)).a(
      writer,
      customScalarAdapters,
      value.production
    )
    writer.D("fixed")
    bb.b_2.b(bb.b_2.c(FixedAdapter, false)).a(
      writer,
      customScalarAdapters,
      value.fixed
    )
    writer.D("totalCost")
    bb.b_2.b(bb.b_2.c(TotalCostAdapter, false)).a(
      writer,
      customScalarAdapters,
      value.totalCost
    )
    writer.D("totalElectricityCost")
    bb.b_2.b(bb.b_2.c(IncludingVatAdapter.instance, false)).a(
      writer,
      customScalarAdapters,
      value.totalElectricityCost
    )
  }
}
