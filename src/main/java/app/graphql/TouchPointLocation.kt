/*
 * CONTACT_US is the only schema value, and UNKNOWN__ exists on the Kotlin side alone.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class TouchPointLocation(val rawValue: kotlin.String) {
    CONTACT_US("CONTACT_US"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = GraphQLEnumType("TouchPointLocation", listOf("CONTACT_US"))
    }
}
