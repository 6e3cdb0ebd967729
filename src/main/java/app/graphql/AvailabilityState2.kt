/*
 * Maps availability strings to entries; f0_2 receives every entry except UNKNOWN__, which
 * safeValueOf returns when no rawValue matches.
 */
package app.graphql

import app.analytics.core.f0_2

enum class AvailabilityState2(val rawValue: String) {
    AvailableSoon("AvailableSoon"),
    OnStock("OnStock"),
    TemporaryOutOfStock("TemporaryOutOfStock"),
    OutOfStock("OutOfStock"),
    Historic("Historic"),
    PreOrder("PreOrder"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type = f0_2("AvailabilityState", listOf("AvailableSoon", "OnStock", "TemporaryOutOfStock", "OutOfStock", "Historic", "PreOrder"))

        /**
         * The match is an exact, case-sensitive string compare, so "onstock" yields UNKNOWN__, not
         * OnStock.
         */
        fun safeValueOf(rawValue: String): AvailabilityState2 =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
