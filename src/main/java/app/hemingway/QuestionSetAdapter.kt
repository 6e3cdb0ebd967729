/*
 * Converts a FaqBlock (HemingwayFaqBlock) to and from id, title, callToAction and questions. b
 * fills locals until reader.L1 returns something outside 0..3, then demands an id. a writes the
 * four keys in fieldNames order with the same adapter chains.
 */
package app.hemingway

import app.hemingway.HemingwayFaqBlock as FaqBlock

object QuestionSetAdapter: bb.a_2<FaqBlock> {
  val fieldNames: List<String> = listOf("id", "title", "callToAction", "questions")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): FaqBlock {
    var id: String? = null
    var title: String? = null
    var callToAction: FaqBlock.CallToAction? = null
    var questions: List<FaqBlock.Question>? = null
    while (true) {
      when (reader.L1(fieldNames)) {
        0 -> id = bb.b_2.a.b(reader, customScalarAdapters)
        1 -> title = bb.b_2.i.b(reader, customScalarAdapters)
        2 -> callToAction = bb.b_2.b(bb.b_2.c(CallToActionTypeAdapter, true)).b(reader, customScalarAdapters)
        // filterNotNull drops null entries, so [q1, null, q2] becomes [q1, q2]. A missing
        // questions list stays null because of the ?. call.
        3 -> questions = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(QuestionAndAnswerAdapter, false)))).b(reader, customScalarAdapters)?.filterNotNull()
        else -> break
      }
    }
    // If id is still null after the loop, the value built by bb.g_2.b naming "id" is thrown, even
    // when every other field was read.
    if (id != null) {
      return FaqBlock(id, title, callToAction, questions)
    }
    throw bb.g_2.b(reader, "id")
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: FaqBlock) {
    writer.D("id")
    bb.b_2.a.a(writer, customScalarAdapters, value.id)
    writer.D("title")
    bb.b_2.i.a(writer, customScalarAdapters, value.title)
    writer.D("callToAction")
    bb.b_2.b(bb.b_2.c(CallToActionTypeAdapter, true))
        .a(writer, customScalarAdapters, value.callToAction)
    writer.D("questions")
    bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(QuestionAndAnswerAdapter, false))))
        .a(writer, customScalarAdapters, value.questions)
  }
}
