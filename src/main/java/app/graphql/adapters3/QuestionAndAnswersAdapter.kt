/*
 * Converts FaqQuery.FaqByTopicId, which holds one list whose entries each go through
 * QuestionAnswerAdapter nested in b_2.c and b_2.a, in both directions. Reading returns on the
 * first reader.L1 result other than 0.
 */
package app.graphql.adapters3

import app.functional.r_2
import app.hemingway.article.FaqQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object QuestionAndAnswersAdapter : a_2<FaqQuery.FaqByTopicId> {
    val RESPONSE_NAMES = r_2.i("questionAndAnswers")

    /**
     * Unlike faqByTopicId one level up, a questionAndAnswers that is never matched goes through
     * bb.g_2.b instead of staying null.
     */
    override fun b(reader: f_2, customScalarAdapters: b0_2): FaqQuery.FaqByTopicId {
        var questionAndAnswers: List<FaqQuery.QuestionAndAnswer>? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> questionAndAnswers = b_2.a(b_2.c(QuestionAnswerAdapter, false)).b(reader, customScalarAdapters)
                else -> return FaqQuery.FaqByTopicId(
                    questionAndAnswers = questionAndAnswers ?: bb.g_2.b(reader, "questionAndAnswers")
                )
            }
        }
    }

    override fun a(writer: g_2, customScalarAdapters: b0_2, value: FaqQuery.FaqByTopicId) {
        writer.D("questionAndAnswers")
        b_2.a(b_2.c(QuestionAnswerAdapter, false)).a(writer, customScalarAdapters, value.questionAndAnswers)
    }
}
