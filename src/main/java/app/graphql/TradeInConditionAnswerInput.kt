/*
 * Pairs a condition question id with its TradeInConditionAnswer; both fields are required.
 */
package app.graphql

data class TradeInConditionAnswerInput(
    val tradeInConditionQuestionId: String,
    val answer: TradeInConditionAnswer
)
