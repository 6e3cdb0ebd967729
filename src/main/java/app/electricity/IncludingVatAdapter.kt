/*
 * Converts ElectricityUsageCost.TotalElectricityCost, an electricity type rather than a gas one,
 * to and from its includingVat field. It uses the same read loop and b_2.j calls as the gas part
 * adapters, and instance hands back the object itself.
 */
package app.electricity

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object IncludingVatAdapter : a_2<ElectricityUsageCost.TotalElectricityCost> {
    val fieldNames = listOf("includingVat")

    @Override
    override fun b(reader: f_2, customScalarAdapters: b0_2): ElectricityUsageCost.TotalElectricityCost {
        var includingVat: Double? = null

        while (true) {
            when (reader.L1(fieldNames)) {
                0 -> includingVat = b_2.j.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // The amount is passed by position, so it lands in the constructor's first parameter.
        return ElectricityUsageCost.TotalElectricityCost(includingVat)
    }

    @Override
    override fun a(writer: g_2, customScalarAdapters: b0_2, value: ElectricityUsageCost.TotalElectricityCost) {
        with(writer) {
                    D("includingVat")
                    b_2.j.a(writer, customScalarAdapters, value.includingVat)
        }
    }

    // The adapter under the name that other files give it.
    val instance get() = this
}
