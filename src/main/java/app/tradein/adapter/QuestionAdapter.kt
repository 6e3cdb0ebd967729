/*
 * Maps one condition question, with the JSON fields "id", "questionText" and "explanationText", to
 * TradeInConditionQuestion; TradeInConditionQuestionsAdapter applies it to each element of its
 * list.
 */
package app.tradein.adapter

import app.tradein3.TradeInConditionQuestionsQuery
import app.analytics.core.b0_2

object QuestionAdapter : bb.a_2<TradeInConditionQuestionsQuery.TradeInConditionQuestion> {

    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): TradeInConditionQuestionsQuery.TradeInConditionQuestion {
        var questionId: String? = null
        var questionText: String? = null
        var explanationText: String? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                // The JSON name "id" fills questionId, and the cast to String throws if the value
                // read is null.
                0 -> questionId = bb.b_2.a.b(reader, customScalarAdapters) as String
                // questionText uses the same non-null read as the id and is required below,
                // whereas explanationText is read without a cast and may be null.
                1 -> questionText = bb.b_2.a.b(reader, customScalarAdapters) as String
                2 -> explanationText = bb.b_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return TradeInConditionQuestionsQuery.TradeInConditionQuestion(
            questionId = questionId ?: bb.g_2.b(reader, "id"),
            questionText = questionText ?: bb.g_2.b(reader, "questionText"),
            explanationText = explanationText,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: TradeInConditionQuestionsQuery.TradeInConditionQuestion) {
        // Fields are written in RESPONSE_NAMES order, each name before its value, so keep each
        // name and value pair together.
        writer.D("id")
        bb.b_2.a.a(writer, customScalarAdapters, value.questionId)
        writer.D("questionText")
        bb.b_2.a.a(writer, customScalarAdapters, value.questionText)
        writer.D("explanationText")
        bb.b_2.i.a(writer, customScalarAdapters, value.explanationText)
    }

    val RESPONSE_NAMES = listOf("id", "questionText", "explanationText")
}
