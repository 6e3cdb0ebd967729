package app.graphql

import app.analytics.core.ArgumentDefinition
import app.analytics.core.GraphQLObjectType

object SelreTecV3Definition {
    /**
     * The argument name input must match the schema argument name exactly.
     */
    val inputArgument: ArgumentDefinition = ArgumentDefinition("input")
    val definition: GraphQLObjectType = GraphQLObjectType("HemingwayArticleV3")
}
