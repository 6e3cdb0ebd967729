package app.graphql

import app.analytics.core.GraphQLUnionType

object HemingwayProductKey {
    /**
     * Assigned only in init, after both member types are set up.
     */
    val key: GraphQLUnionType

    init {
        // Reading the member types' fields makes sure they are set up first
        ProductQueryKeys.mainProductId
        ProductClassificationType.index
        // Must follow the member reads so they are set up first.
        key = GraphQLUnionType(name = "HemingwayProduct")
    }

    // key under the names that other files give it.
    val type get() = key
}
