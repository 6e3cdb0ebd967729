/*
 * Enum of platforms WEB, IOS and ANDROID with matching rawValue strings; the companion's type
 * lists these three and leaves out UNKNOWN__.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class HemingwayPlatformType(val rawValue: String) {
    WEB("WEB"),
    IOS("IOS"),
    ANDROID("ANDROID"),
    /** Auto generated constant for unknown enum values */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = GraphQLEnumType(
            name = "HemingwayPlatformType",
            possibleTypes = listOf(
                "WEB",
                "IOS",
                "ANDROID",
            )
        )
    }
}
