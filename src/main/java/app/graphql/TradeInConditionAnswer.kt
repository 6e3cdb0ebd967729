/*
 * Enumerates the Yes and No answers to a trade-in condition question, described to the schema as
 * TradeInConditionQuestionAnswer without UNKNOWN__.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class TradeInConditionAnswer(val rawValue: String) {
  Yes("Yes"),
  No("No"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: GraphQLEnumType = GraphQLEnumType("TradeInConditionQuestionAnswer", listOf("Yes", "No"))
  }
}
