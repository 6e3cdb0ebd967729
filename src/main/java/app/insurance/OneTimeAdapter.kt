/*
 * Reads and writes InsuranceQuote.OneTime as a JSON object with the single nullable field
 * includingVat.
 */
package app.insurance

import app.analytics.core.b0_2

object OneTimeAdapter : bb.a_2<InsuranceQuote.OneTime> {
    val fieldNames = listOf("includingVat")

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: InsuranceQuote.OneTime) {
        writer.D("includingVat")
        bb.b_2.j.a(writer, customScalarAdapters, value.includingVat)
    }

    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): InsuranceQuote.OneTime {
        var includingVat: Double? = null

        // A result of 0 stores includingVat and anything else ends the loop, so an absent field
        // leaves the amount null.
        while (true) {
            when (reader.L1(fieldNames)) {
                0 -> includingVat = bb.b_2.j.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return InsuranceQuote.OneTime(includingVat)
    }
}
