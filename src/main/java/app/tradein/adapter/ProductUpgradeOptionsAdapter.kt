/*
 * This is the outermost adapter here for TradeInOptionsQuery. Its "productUpgrade" object goes to
 * TradeInOptionsAdapter and then PromptAdapter, whose nodes each pass through
 * TradeInOptionAdapter.
 */
package app.tradein.adapter

import app.tradein3.TradeInOptionsQuery
import app.analytics.core.b0_2

object ProductUpgradeOptionsAdapter : bb.a_2<TradeInOptionsQuery.TradeInOptionsData> {

    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): TradeInOptionsQuery.TradeInOptionsData {
        var productUpgrade: TradeInOptionsQuery.TradeInOptionsProductUpgrade? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> productUpgrade = bb.b_2.b(bb.b_2.c(TradeInOptionsAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no fallback here, so an absent productUpgrade yields TradeInOptionsData holding
        // null.
        return TradeInOptionsQuery.TradeInOptionsData(productUpgrade)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: TradeInOptionsQuery.TradeInOptionsData) {
        writer.D("productUpgrade")
        // Uses the same wrapping as the read, so the written and read shapes match.
        bb.b_2.b(bb.b_2.c(TradeInOptionsAdapter, false)).a(writer, customScalarAdapters, value.productUpgrade)
    }

    val RESPONSE_NAMES = listOf("productUpgrade")
}
