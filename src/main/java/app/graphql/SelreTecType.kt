/*
 * Lists the SelreTec kinds with matching rawValue names. The companion's enum type holds all of
 * them except UNKNOWN__.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class SelreTecType(val rawValue: String) {
    Advisory("Advisory"),
    Store("Store"),
    Visual("Visual"),
    Corporate("Corporate"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = GraphQLEnumType("SelreTecType", listOf("Advisory", "Store", "Visual", "Corporate"))
    }
}
