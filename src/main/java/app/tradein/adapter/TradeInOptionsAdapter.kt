/*
 * Maps the productUpgrade object of the options response to TradeInOptionsProductUpgrade through
 * its single "tradeInOptions" field, which PromptAdapter parses.
 */
package app.tradein.adapter

import app.tradein3.TradeInOptionsQuery
import app.analytics.core.b0_2

object TradeInOptionsAdapter : bb.a_2<TradeInOptionsQuery.TradeInOptionsProductUpgrade> {

    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): TradeInOptionsQuery.TradeInOptionsProductUpgrade {
        var tradeInOptions: TradeInOptionsQuery.TradeInOptions? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> tradeInOptions = bb.b_2.b(bb.b_2.c(PromptAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no fallback, so a missing tradeInOptions field leaves the value null and does
        // not fail.
        return TradeInOptionsQuery.TradeInOptionsProductUpgrade(tradeInOptions)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: TradeInOptionsQuery.TradeInOptionsProductUpgrade) {
        writer.D("tradeInOptions")
        // Mirrors the read, writing the field under the name that RESPONSE_NAMES lists.
        bb.b_2.b(bb.b_2.c(PromptAdapter, false)).a(writer, customScalarAdapters, value.tradeInOptions)
    }

    val RESPONSE_NAMES = listOf("tradeInOptions")
}
