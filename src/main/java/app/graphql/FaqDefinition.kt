package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the Faq object type, which is a separate type from FAQV3.
 */
object FaqDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("Faq")

    // definition under the names that other files give it.
    val type get() = definition
}
