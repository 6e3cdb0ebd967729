/*
 * Converts GasUsageCost.TotalGasCost, the part GasUsageCostAdapter handles under branch 3, to and
 * from its includingVat field through b_2.j. b stops at any loop result other than 0.
 */
package app.electricity

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object TotalGasCostAdapter : a_2<GasUsageCost.TotalGasCost> {
    val fieldNames = listOf("includingVat")

    @Override
    override fun b(reader: f_2, customScalarAdapters: b0_2): GasUsageCost.TotalGasCost {
        var includingVat: Double? = null

        while (true) {
            when (reader.L1(fieldNames)) {
                0 -> includingVat = b_2.j.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return GasUsageCost.TotalGasCost(includingVat = includingVat)
    }

    @Override
    override fun a(writer: g_2, customScalarAdapters: b0_2, value: GasUsageCost.TotalGasCost) {
        with(writer) {
            // The key is passed to D whether or not the amount is null.
            D("includingVat")
            b_2.j.a(writer, customScalarAdapters, value.includingVat)
        }
    }
}
