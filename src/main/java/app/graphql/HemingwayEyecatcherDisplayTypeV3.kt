/*
 * Enum of eyecatcher display types, each carrying its schema string as rawValue; the type in the
 * companion lists both real values and leaves out UNKNOWN__.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class HemingwayEyecatcherDisplayTypeV3(val rawValue: String) {
    WithDescription("WithDescription"),
    WithUSP("WithUSP"),
    /** Auto generated constant for unknown enum values */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = GraphQLEnumType(
            name = "HemingwayEyecatcherDisplayTypeV3",
            possibleTypes = listOf(
                "WithDescription",
                "WithUSP",
            )
        )
    }
}
