/*
 * Converts GasUsageCost.TotalCost to and from its includingVat field. b reads the amount via b_2.j
 * while the loop result is 0 and wraps it, defaulting to null. a writes the key and the value,
 * including a null value.
 */
package app.electricity

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object TotalCostAdapter2 : a_2<GasUsageCost.TotalCost> {
    val fieldNames = listOf("includingVat")

    @Override
    override fun b(reader: f_2, customScalarAdapters: b0_2): GasUsageCost.TotalCost {
        var includingVat: Double? = null

        while (true) {
            when (reader.L1(fieldNames)) {
                0 -> includingVat = b_2.j.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // The object is built even when nothing was read.
        return GasUsageCost.TotalCost(includingVat = includingVat)
    }

    @Override
    override fun a(writer: g_2, customScalarAdapters: b0_2, value: GasUsageCost.TotalCost) {
        with(writer) {
            D("includingVat")
            b_2.j.a(writer, customScalarAdapters, value.includingVat)
        }
    }
}
