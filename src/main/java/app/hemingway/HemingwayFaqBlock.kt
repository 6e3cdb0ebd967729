/*
 * Holds an FAQ block as plain immutable data: an optional title and call to action, and an
 * optional list of question-answer pairs, each with its own optional call to action.
 */
package app.hemingway

import app.analytics.core.GraphQlData

data class HemingwayFaqBlock(
    /**
     * Identifier
     */
    val id: String,
    val title: String?,
    val callToAction: CallToAction?,
    /**
     * Question-Answer pair */
    val questions: List<Question>?,
) : GraphQlData {
    data class Question(
        val question: String,
        val answer: String,
        val callToAction: CallToAction1?,
    )

    data class CallToAction(
        val __typename: String,
        val hemingwayCallToActionV3: HemingwayCallToActionV3,
    )

    data class CallToAction1(
        val __typename: String,
        val hemingwayCallToActionV3: HemingwayCallToActionV3,
    )
}
