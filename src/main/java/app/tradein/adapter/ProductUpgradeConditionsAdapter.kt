/*
 * This is the outermost adapter here for the condition-questions data. It reads the top-level
 * "productUpgrade" field into TradeInConditionQuestionsData by passing its object to
 * TradeInConditionQuestionsAdapter, which hands each question to QuestionAdapter.
 */
package app.tradein.adapter

import app.tradein3.TradeInConditionQuestionsQuery
import app.analytics.core.b0_2

object ProductUpgradeConditionsAdapter : bb.a_2<TradeInConditionQuestionsQuery.TradeInConditionQuestionsData> {

    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): TradeInConditionQuestionsQuery.TradeInConditionQuestionsData {
        var productUpgrade: TradeInConditionQuestionsQuery.TradeInConditionQuestionsProductUpgrade? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> productUpgrade = bb.b_2.b(bb.b_2.c(TradeInConditionQuestionsAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // productUpgrade has no missing-field fallback, so a response without it yields data with
        // a null productUpgrade.
        return TradeInConditionQuestionsQuery.TradeInConditionQuestionsData(productUpgrade)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: TradeInConditionQuestionsQuery.TradeInConditionQuestionsData) {
        writer.D("productUpgrade")
        // Writes under the same name that the reader matches.
        bb.b_2.b(bb.b_2.c(TradeInConditionQuestionsAdapter, false)).a(writer, customScalarAdapters, value.productUpgrade)
    }

    val RESPONSE_NAMES = listOf("productUpgrade")
}
