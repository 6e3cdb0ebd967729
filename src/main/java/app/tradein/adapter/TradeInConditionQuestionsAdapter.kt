/*
 * Turns the productUpgrade object of the condition-questions response into
 * TradeInConditionQuestionsProductUpgrade by reading its "tradeInConditionQuestions" list, with
 * each element handled by QuestionAdapter.
 */
package app.tradein.adapter

import app.tradein3.TradeInConditionQuestionsQuery
import app.analytics.core.b0_2

object TradeInConditionQuestionsAdapter : bb.a_2<TradeInConditionQuestionsQuery.TradeInConditionQuestionsProductUpgrade> {

    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): TradeInConditionQuestionsQuery.TradeInConditionQuestionsProductUpgrade {
        var tradeInConditionQuestions: List<TradeInConditionQuestionsQuery.TradeInConditionQuestion>? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                // The list is the only field, and any other index from the lookup ends the loop,
                // so only this variable is ever assigned.
                0 -> tradeInConditionQuestions = bb.b_2.a(bb.b_2.c(QuestionAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // The list is required: when it is absent, the fallback gets the reader and the field name
        // instead of a null list.
        return TradeInConditionQuestionsQuery.TradeInConditionQuestionsProductUpgrade(
            tradeInConditionQuestions = tradeInConditionQuestions ?: bb.g_2.b(reader, "tradeInConditionQuestions"),
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: TradeInConditionQuestionsQuery.TradeInConditionQuestionsProductUpgrade) {
        writer.D("tradeInConditionQuestions")
        bb.b_2.a(bb.b_2.c(QuestionAdapter, false)).a(writer, customScalarAdapters, value.tradeInConditionQuestions)
    }

    val RESPONSE_NAMES = listOf("tradeInConditionQuestions")
}
