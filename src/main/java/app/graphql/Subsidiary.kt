/*
 * Subsidiaries BE, DE and NL; f0_2 lists these three, not UNKNOWN__.
 */
package app.graphql

import app.analytics.core.f0_2

enum class Subsidiary(val rawValue: String) {
    BE("BE"),
    DE("DE"),
    NL("NL"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type = f0_2("Subsidiary", listOf("BE", "DE", "NL"))
    }
}
