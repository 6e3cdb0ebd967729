/*
 * Reads and writes the premiums object. Its oneTime, recurring and yearly fields each go through
 * their own adapter, and each adapter is wrapped the same way. Writing and reading both follow the
 * order in fieldNames.
 */
package app.insurance

import app.analytics.core.b0_2

object PremiumsAdapter : bb.a_2<InsuranceQuote.Premiums> {
    val fieldNames = listOf("oneTime", "recurring", "yearly")

    /**
     * Every field is written, the null ones included.
     */
    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: InsuranceQuote.Premiums) {
        writer.D("oneTime")
        bb.b_2.b(bb.b_2.c(OneTimeAdapter, false)).a(writer, customScalarAdapters, value.oneTime)
        writer.D("recurring")
        bb.b_2.b(bb.b_2.c(RecurringAdapter, false)).a(writer, customScalarAdapters, value.recurring)
        writer.D("yearly")
        bb.b_2.b(bb.b_2.c(YearlyAdapter, false)).a(writer, customScalarAdapters, value.yearly)
    }

    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): InsuranceQuote.Premiums {
        var oneTime: InsuranceQuote.OneTime? = null
        var recurring: InsuranceQuote.Recurring? = null
        var yearly: InsuranceQuote.Yearly? = null

        // Positions 0, 1 and 2 of fieldNames select the oneTime, recurring and yearly adapters. A
        // later duplicate overwrites an earlier one, and any other result stops the loop, leaving
        // unread fields null.
        while (true) {
            when (reader.L1(fieldNames)) {
                0 -> oneTime = bb.b_2.b(bb.b_2.c(OneTimeAdapter, false)).b(reader, customScalarAdapters)
                1 -> recurring = bb.b_2.b(bb.b_2.c(RecurringAdapter, false)).b(reader, customScalarAdapters)
                2 -> yearly = bb.b_2.b(bb.b_2.c(YearlyAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return InsuranceQuote.Premiums(oneTime = oneTime, recurring = recurring, yearly = yearly)
    }
}
