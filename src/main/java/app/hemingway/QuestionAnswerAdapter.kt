/*
 * Reads and writes one FaqBlock2.QuestionsAndAnswer, the element type that FaqSectionAdapter uses
 * for its list. Both question and answer go through bb.b_2.a, and each has its own bb.g_2.b
 * fallback.
 */
package app.hemingway

object QuestionAnswerAdapter : bb.a_2<FaqBlock2.QuestionsAndAnswer> {
    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): FaqBlock2.QuestionsAndAnswer {
        var _question: String? = null
        var _answer: String? = null

        loop@ while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> _question = bb.b_2.a.b(reader, customScalarAdapters)
                1 -> _answer = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The checks run question first and then answer, so when both are missing, bb.g_2.b sees
        // "question" before "answer".
        val question = _question ?: bb.g_2.b(reader, "question")
        val answer = _answer ?: bb.g_2.b(reader, "answer")
        return FaqBlock2.QuestionsAndAnswer(question = question, answer = answer)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: FaqBlock2.QuestionsAndAnswer) {
        writer.D("question")
        bb.b_2.a.a(writer, customScalarAdapters, value.question)
        writer.D("answer")
        bb.b_2.a.a(writer, customScalarAdapters, value.answer)
    }

    val RESPONSE_NAMES: List<String> = listOf("question", "answer")
}
