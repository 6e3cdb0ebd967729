/*
 * Maps a FaqBlock2 to and from named fields: b collects the title and the question-answer list,
 * and a writes both names in that order. List entries pass through QuestionAnswerAdapter inside
 * the same bb.b_2 chain in both directions.
 */
package app.hemingway

object FaqSectionAdapter : bb.a_2<FaqBlock2> {
    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): FaqBlock2 {
        var _title: String? = null
        var _questionsAndAnswers: List<FaqBlock2.QuestionsAndAnswer>? = null

        loop@ while (true) {
            // Branch numbers index RESPONSE_NAMES, and any other value ends the loop. A field that
            // never appears stays null.
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> _title = bb.b_2.i.b(reader, customScalarAdapters)
                1 -> _questionsAndAnswers = bb.b_2.b(bb.b_2.a(bb.b_2.c(QuestionAnswerAdapter, false))).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return FaqBlock2(title = _title, questionsAndAnswers = _questionsAndAnswers)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: FaqBlock2) {
        writer.D("title")
        bb.b_2.i.a(writer, customScalarAdapters, value.title)
        writer.D("questionsAndAnswers")
        bb.b_2.b(bb.b_2.a(bb.b_2.c(QuestionAnswerAdapter, false))).a(writer, customScalarAdapters, value.questionsAndAnswers)
    }

    val RESPONSE_NAMES: List<String> = listOf("title", "questionsAndAnswers")
}
