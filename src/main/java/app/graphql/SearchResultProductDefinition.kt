package app.graphql

import app.analytics.core.ArgumentDefinition
import app.analytics.core.GraphQLObjectType

object SearchResultProductDefinition {
    /**
     * The argument name postalCode must match the schema exactly.
     */
    val postalCodeArgument: ArgumentDefinition = ArgumentDefinition("postalCode")
    val definition: GraphQLObjectType = GraphQLObjectType("SearchResultProduct")

    // definition under the name that the search product field sets give it.
    val type get() = definition
}
