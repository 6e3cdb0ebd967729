/*
 * Has the same shape as the consumption adapter, but for GasUsageCost.Fixed. b reads includingVat
 * through b_2.j, and a always writes that key and value.
 */
package app.electricity

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object FixedAdapter2 : a_2<GasUsageCost.Fixed> {
    val fieldNames = listOf("includingVat")

    @Override
    override fun b(reader: f_2, customScalarAdapters: b0_2): GasUsageCost.Fixed {
        var includingVat: Double? = null

        while (true) {
            // Any result other than 0 ends the loop, so the object is built with whatever was read
            // so far.
            when (reader.L1(fieldNames)) {
                0 -> includingVat = b_2.j.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return GasUsageCost.Fixed(includingVat = includingVat)
    }

    @Override
    override fun a(writer: g_2, customScalarAdapters: b0_2, value: GasUsageCost.Fixed) {
        with(writer) {
            D("includingVat")
            b_2.j.a(writer, customScalarAdapters, value.includingVat)
        }
    }
}
