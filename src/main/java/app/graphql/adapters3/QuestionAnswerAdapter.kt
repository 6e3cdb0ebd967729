/*
 * Converts one FaqQuery.QuestionAndAnswer made of the two fields question and htmlAnswer, both
 * handled through b_2.a when reading and when writing.
 */
package app.graphql.adapters3

import app.functional.r_2
import app.hemingway.article.FaqQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object QuestionAnswerAdapter : a_2<FaqQuery.QuestionAndAnswer> {
    val RESPONSE_NAMES = r_2.j("question", "htmlAnswer")

    /**
     * Branches 0 and 1 may come in any order and may repeat, with a later match overwriting the
     * earlier value. On any other result, each field that is still null goes through bb.g_2.b with
     * its own name.
     */
    override fun b(reader: f_2, customScalarAdapters: b0_2): FaqQuery.QuestionAndAnswer {
        var question: String? = null
        var htmlAnswer: String? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> question = b_2.a.b(reader, customScalarAdapters)
                1 -> htmlAnswer = b_2.a.b(reader, customScalarAdapters)
                else -> return FaqQuery.QuestionAndAnswer(
                    question = question ?: bb.g_2.b(reader, "question"),
                    htmlAnswer = htmlAnswer ?: bb.g_2.b(reader, "htmlAnswer")
                )
            }
        }
    }

    /**
     * Always writes question before htmlAnswer, in RESPONSE_NAMES order.
     */
    override fun a(writer: g_2, customScalarAdapters: b0_2, value: FaqQuery.QuestionAndAnswer) {
        writer.D("question")
        b_2.a.a(writer, customScalarAdapters, value.question)
        writer.D("htmlAnswer")
        b_2.a.a(writer, customScalarAdapters, value.htmlAnswer)
    }
}
