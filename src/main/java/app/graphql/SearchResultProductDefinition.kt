package app.graphql

import app.analytics.core.ArgumentDefinition
import app.analytics.core.GraphQLObjectType

object SearchResultProductDefinition {
    /**
     * The argument name postalCode must match the schema exactly.
     */
    val postalCodeArgument: ArgumentDefinition = ArgumentDefinition("postalCode")
    val definition: GraphQLObjectType = GraphQLObjectType("SearchResultProduct")
}
