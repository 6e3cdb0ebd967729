/*
 * Highlight kinds LINK and TEXT, plus UNKNOWN__, which is left out of the companion's enum type.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class HemingwayInspirationalBlockHighlightType(val rawValue: String) {
    LINK("LINK"),
    TEXT("TEXT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = GraphQLEnumType("HemingwayInspirationalBlockHighlightType", listOf("LINK", "TEXT"))
    }
}
