/*
 * Holds key, the single GraphQLObjectType named TradeInConditionQuestion.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object TradeInConditionQuestionKey {
    val key = GraphQLObjectType(name = "TradeInConditionQuestion")
}
