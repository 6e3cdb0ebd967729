package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * The schema name is CoolbluesChoiceContent and must stay as spelled.
 */
object StoreChoiceContentType {
  val typeDescriptor: GraphQLObjectType = GraphQLObjectType("CoolbluesChoiceContent")
}
