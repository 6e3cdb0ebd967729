package app.graphql

import app.analytics.core.ArgumentDefinition
import app.analytics.core.GraphQLObjectType

object SelreTecV3Definition {
    /**
     * The argument name input must match the schema argument name exactly.
     */
    val inputArgument: ArgumentDefinition = ArgumentDefinition("input")
    val definition: GraphQLObjectType = GraphQLObjectType("HemingwayArticleV3")

    // The two above under the names that other files give them.
    val type get() = definition
    val blocksInput get() = inputArgument
    val blocksInputArgument get() = inputArgument
}
