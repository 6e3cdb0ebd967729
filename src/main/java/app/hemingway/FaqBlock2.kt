/*
 * Holds FAQ block data: an optional title and an optional list of pairs, in which both question
 * and answer are required strings.
 */
package app.hemingway

import app.analytics.core.GraphQlResponse

data class FaqBlock2(
    val title: String?,
    val questionsAndAnswers: List<QuestionsAndAnswer>?
): GraphQlResponse.GraphQlData {
    data class QuestionsAndAnswer(
        val question: String,
        val answer: String
    )

    override fun toString(): String = "FaqBlock(title=$title, questionsAndAnswers=$questionsAndAnswers)"
}
