/*
 * Converts a GasUsageCost.Consumption to and from its single includingVat field. b loops over the
 * reader against fieldNames and builds the object, and a passes the key to D and then writes the
 * value with the same b_2.j helper.
 */
package app.electricity

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

// Gas Usage Cost

object ConsumptionAdapter2 : a_2<GasUsageCost.Consumption> {
    val fieldNames = listOf("includingVat")

    @Override
    override fun b(reader: f_2, customScalarAdapters: b0_2): GasUsageCost.Consumption {
        // Left null if no 0 result comes before the loop ends, and then passed on as null.
        var includingVat: Double? = null

        while (true) {
            when (reader.L1(fieldNames)) {
                0 -> includingVat = b_2.j.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return GasUsageCost.Consumption(includingVat = includingVat)
    }

    @Override
    override fun a(writer: g_2, customScalarAdapters: b0_2, value: GasUsageCost.Consumption) {
        with(writer) {
            D("includingVat")
            b_2.j.a(writer, customScalarAdapters, value.includingVat)
        }
    }
}
