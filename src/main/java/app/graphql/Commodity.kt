package app.graphql

import app.analytics.core.f0_2

/**
 * The schema's Commodity enum: what an energy connection supplies. Values the app does not know
 * read as UNKNOWN__.
 */
enum class Commodity(val rawValue: String) {
    ELECTRICITY("ELECTRICITY"),
    GAS("GAS"),
    COSTS("COSTS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = f0_2("Commodity", listOf("ELECTRICITY", "GAS", "COSTS"))
    }
}

/** Commodity under the name that the energy contract adapters give it. */
typealias AccountStatus = Commodity
