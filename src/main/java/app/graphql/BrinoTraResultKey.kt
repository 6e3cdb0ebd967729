package app.graphql

import app.analytics.core.GraphQLUnionType

object BrinoTraResultKey {
    /**
     * Assigned only in init, after BrinoTra is set up.
     */
    val key: GraphQLUnionType

    init {
        // Reading the member type's field makes sure it is set up first
        BrinoTraKey.schemaVersion
        // Must follow the BrinoTraKey read above.
        key = GraphQLUnionType(name = "BrinoTraResult")
    }
}
