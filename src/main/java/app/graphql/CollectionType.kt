/*
 * Lists the collection kinds, each with a rawValue name, and builds an enum type from only
 * PROPERTY and DROPDOWN.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class CollectionType(val rawValue: String) {
    PROPERTY("PROPERTY"),
    DROPDOWN("DROPDOWN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = GraphQLEnumType("CollectionType", listOf("PROPERTY", "DROPDOWN"))
    }
}
