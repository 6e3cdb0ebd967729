package app.graphql

import app.analytics.core.ArgumentDefinition
import app.analytics.core.GraphQLObjectType

object SelreTecV3Definition {
    /**
     * The argument name input must match the schema argument name exactly.
     */
    val inputArgument: ArgumentDefinition = ArgumentDefinition("input")
    val blocksInputArgument: ArgumentDefinition get() = inputArgument
    val definition: GraphQLObjectType = GraphQLObjectType("HemingwayArticleV3")
    val type: GraphQLObjectType get() = definition
}
