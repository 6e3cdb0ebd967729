/*
 * Lists the entrance display styles, each with a rawValue equal to its name. The companion's enum
 * type lists the five named styles but not UNKNOWN__.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class HemingwayEntranceDisplayTypeV3(val rawValue: String) {
    Default("Default"),
    Emphasised("Emphasised"),
    WithDescription("WithDescription"),
    WithProCon("WithProCon"),
    Pill("Pill"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = GraphQLEnumType("HemingwayEntranceDisplayTypeV3", listOf("Default", "Emphasised", "WithDescription", "WithProCon", "Pill"))
    }
}
