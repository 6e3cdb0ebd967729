/*
 * Reads and writes the questionAndAnswers list, passing each element through FaqAdapter.
 */
package app.product.graphql

import app.product.graphql.OrderSummaryData as FacetsResponse

object QuestionAndAnswersAdapter : bb.a_2<FacetsResponse.QuestionAndAnswersData> {
  val RESPONSE_NAMES = listOf("questionAndAnswers")

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: FacetsResponse.QuestionAndAnswersData) {
    writer.D("questionAndAnswers")
    bb.b_2.a(bb.b_2.c(FaqAdapter, false)).a(writer, customScalarAdapters, value.questionAndAnswers)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2):
      FacetsResponse.QuestionAndAnswersData {
    var questionAndAnswers: List<FacetsResponse.QuestionAndAnswers>? = null

    loop@ while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> questionAndAnswers =
          bb.b_2.a(bb.b_2.c(FaqAdapter, false)).b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The list that was read is copied into a new ArrayList. If the list stayed null, the bb.g_2.b
    // result is copied instead. Either way, the stored list is separate from the one the adapter
    // returned.
    return FacetsResponse.QuestionAndAnswersData(
      ArrayList(questionAndAnswers ?: bb.g_2.b(reader, "questionAndAnswers"))
    )
  }
}
