/*
 * Reads and writes the representativeProduct object, whose only field "primaryImage" is handled by
 * TypenameAdapter, giving ModelTradeInQuery.RepresentativeProduct to TradeInModelAdapter.
 */
package app.tradein.adapter

import app.tradein3.ModelTradeInQuery
import app.analytics.core.b0_2

object PrimaryImageAdapter : bb.a_2<ModelTradeInQuery.RepresentativeProduct> {

    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): ModelTradeInQuery.RepresentativeProduct {
        var primaryImage: ModelTradeInQuery.PrimaryImage? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                // TypenameAdapter is wrapped with true, as is TradeInOptionAdapter in
                // PromptAdapter; these two are the adapters here that call reader.C() before a
                // fragment read, and every other nested adapter gets false.
                0 -> primaryImage = bb.b_2.c(TypenameAdapter, true).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return ModelTradeInQuery.RepresentativeProduct(primaryImage = primaryImage ?: bb.g_2.b(reader, "primaryImage"))
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: ModelTradeInQuery.RepresentativeProduct) {
        writer.D("primaryImage")
        bb.b_2.c(TypenameAdapter, true).a(writer, customScalarAdapters, value.primaryImage)
    }

    val RESPONSE_NAMES = listOf("primaryImage")
}
