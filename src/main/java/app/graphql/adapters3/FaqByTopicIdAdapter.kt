/*
 * Converts FaqQuery.Data, which has the single field faqByTopicId, with QuestionAndAnswersAdapter
 * nested in b_2.c and b_2.b the same way for reading and writing. Reading returns on the first
 * reader.L1 result other than 0. If faqByTopicId was never matched, it is left null with no
 * fallback.
 */
package app.graphql.adapters3

import app.functional.r_2
import app.hemingway.article.FaqQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object FaqByTopicIdAdapter : a_2<FaqQuery.Data> {
    val RESPONSE_NAMES = r_2.i("faqByTopicId")

    override fun b(reader: f_2, customScalarAdapters: b0_2): FaqQuery.Data {
        var faqByTopicId: FaqQuery.FaqByTopicId? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> faqByTopicId = b_2.b(b_2.c(QuestionAndAnswersAdapter, false)).b(reader, customScalarAdapters)
                else -> return FaqQuery.Data(faqByTopicId)
            }
        }
    }

    override fun a(writer: g_2, customScalarAdapters: b0_2, value: FaqQuery.Data) {
        writer.D("faqByTopicId")
        b_2.b(b_2.c(QuestionAndAnswersAdapter, false)).a(writer, customScalarAdapters, value.faqByTopicId)
    }
}
