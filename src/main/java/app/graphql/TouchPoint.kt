/*
 * Client platform, ANDROID or IOS, with UNKNOWN__ kept out of the schema enum's values.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class TouchPoint(val rawValue: kotlin.String) {
    ANDROID("ANDROID"),
    IOS("IOS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type =
            GraphQLEnumType("TouchPoint", listOf("ANDROID", "IOS"))
    }
}
