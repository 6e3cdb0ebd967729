/*
 * Lists the GraphQL fields read for an FAQ block: a title plus a list of question-and-answer
 * entries, each selecting both texts as non-null strings.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.QuestionAndAnswerConstants
import app.graphql.StringScalarTypes

object FaqSelections {
    val questionAnswerSelections: List<Selection2> = listOf(
        FieldSelection("question", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("answer", TypeHelper.nonNull(StringScalarTypes.type))
    )

    /**
     * questionsAndAnswers is typed as a list that may itself be null but holds no null entries,
     * the shape written [T!] in schema notation.
     */
    val faqSelections: List<Selection2> = listOf(
        FieldSelection("title", StringScalarTypes.type),
        FieldSelection(
            "questionsAndAnswers",
            TypeHelper.list(
                TypeHelper.nonNull(QuestionAndAnswerConstants.key)
            ),
            childSelections = questionAnswerSelections
        )
    )

    // faqSelections under the name that other files give it.
    val test get() = faqSelections
}
