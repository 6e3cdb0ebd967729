/*
 * Maps call-to-action kinds to raw strings; type is built from the schema name and every value
 * except UNKNOWN__.
 */
package app.graphql

import app.analytics.core.f0_2

enum class CtaType(val rawValue: String) {
    NoCta("NoCta"),
    Regular("Regular"),
    Primary("Primary"),
    Secondary("Secondary"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = f0_2(
            "CtaType",
            listOf("NoCta", "Regular", "Primary", "Secondary")
        )
    }
}
