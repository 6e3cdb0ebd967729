package app.graphql

import app.analytics.core.GraphQLUnionType

object SearchSecondaryPromoIconComposite {
    val definition: GraphQLUnionType

    /**
     * The member's version read must come before the union so its type is built first.
     */
    init {
        // Initializes the member type before the union
        SearchLegacyPromoIconTypes.version
        definition = GraphQLUnionType("SearchSecondaryPromoIcon")
    }

    // definition under the names that other files give it.
    val type get() = definition
}
