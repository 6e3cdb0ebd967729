package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * The schema name is CoolbluesChoiceContent and must stay as spelled.
 */
object StoreChoiceContentType {
  val typeDescriptor: GraphQLObjectType = GraphQLObjectType("CoolbluesChoiceContent")

  // typeDescriptor under the name that other files give it.
  val type get() = typeDescriptor
}

/** The name that the product field sets give this type. */
typealias ProductChoiceContentType = StoreChoiceContentType

/** The name that ProductFragments gives this type. */
typealias StaffPickContentType = StoreChoiceContentType
