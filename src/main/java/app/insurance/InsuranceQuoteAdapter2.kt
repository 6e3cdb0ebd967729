/*
 * Reads and writes InsuranceQuote as a JSON object. The a and b overrides only forward to toJson
 * and fromJson. Both of those follow the field order in fieldNames, and the nested premiums go
 * through PremiumsAdapter.
 */
package app.insurance

import adapters.LocaleEnumAdapter
import app.graphql.VelraVoPaymentType
import app.analytics.core.b0_2

class InsuranceQuoteAdapter2 : bb.a_2<InsuranceQuote> {
    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: InsuranceQuote) =
        toJson(writer, customScalarAdapters, value)

    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): InsuranceQuote =
        fromJson(reader, customScalarAdapters)

    companion object {
        // Positions in this list are the numbers fromJson's when matches on, so reordering it
        // means renumbering those branches.
        val fieldNames = listOf("insuranceQuoteId", "title", "paymentType", "coverageType", "premiums")

        fun fromJson(reader: fb.f_2, customScalarAdapters: b0_2): InsuranceQuote {
            var insuranceQuoteId: String? = null
            var title: String? = null
            var paymentType: VelraVoPaymentType? = null
            var coverageType: String? = null
            var premiums: InsuranceQuote.Premiums? = null

            // Each turn stores one field by its position in fieldNames. A repeated field
            // overwrites the earlier value, and any result outside 0 to 4 ends the loop.
            while (true) {
                when (reader.L1(fieldNames)) {
                    0 -> insuranceQuoteId = bb.b_2.a.b(reader, customScalarAdapters)
                    1 -> title = bb.b_2.i.b(reader, customScalarAdapters)
                    2 -> paymentType = bb.b_2.b(LocaleEnumAdapter).b(reader, customScalarAdapters)
                    3 -> coverageType = bb.b_2.i.b(reader, customScalarAdapters)
                    4 -> premiums = bb.b_2.b(bb.b_2.c(PremiumsAdapter, false)).b(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only insuranceQuoteId is required. If it was never read, bb.g_2.b is called with its
            // name instead, while every other unread field stays null.
            return InsuranceQuote(
                insuranceQuoteId = insuranceQuoteId ?: bb.g_2.b(reader, "insuranceQuoteId"),
                title = title,
                paymentType = paymentType,
                coverageType = coverageType,
                premiums = premiums,
            )
        }

        // All five names are written in fieldNames order, and null values are written as well.
        fun toJson(writer: fb.g_2, customScalarAdapters: b0_2, value: InsuranceQuote) {
            writer.D("insuranceQuoteId")
            bb.b_2.a.a(writer, customScalarAdapters, value.insuranceQuoteId)
            writer.D("title")
            bb.b_2.i.a(writer, customScalarAdapters, value.title)
            writer.D("paymentType")
            bb.b_2.b(LocaleEnumAdapter).a(writer, customScalarAdapters, value.paymentType)
            writer.D("coverageType")
            bb.b_2.i.a(writer, customScalarAdapters, value.coverageType)
            writer.D("premiums")
            bb.b_2.b(bb.b_2.c(PremiumsAdapter, false)).a(writer, customScalarAdapters, value.premiums)
        }
    }
}
