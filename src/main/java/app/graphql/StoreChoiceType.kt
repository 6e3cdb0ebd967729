package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Kotlin name differs from the schema name CoolbluesChoice; the string must stay as the schema
 * spells it.
 */
object StoreChoiceType {
  val typeDescriptor: GraphQLObjectType = GraphQLObjectType("CoolbluesChoice")

  // typeDescriptor under the name that other files give it.
  val type get() = typeDescriptor
}

/** The name that the product field sets give this type. */
typealias ProductChoiceType = StoreChoiceType

/** The name that ProductFragments gives this type. */
typealias StaffPickType = StoreChoiceType
/** The name that ProductSelections2 gives this type. */
typealias ChoiceType = StoreChoiceType
