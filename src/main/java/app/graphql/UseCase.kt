/*
 * Use cases with rawValue equal to name; f0_2 receives all nine named entries in the same order,
 * leaving out UNKNOWN__.
 */
package app.graphql

import app.analytics.core.f0_2

enum class UseCase(val rawValue: String) {
    PRODUCTPAGE("PRODUCTPAGE"),
    CATALOGPAGE("CATALOGPAGE"),
    HOMEPAGE("HOMEPAGE"),
    MOBILEAPP("MOBILEAPP"),
    HEADERANDFOOTER("HEADERANDFOOTER"),
    SHOPPINGCART("SHOPPINGCART"),
    TIMESLOTPICKER("TIMESLOTPICKER"),
    STORES("STORES"),
    DEVELOPMENT("DEVELOPMENT"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Keep this list in step with the entries above when adding one.
         */
        val type = f0_2("UseCase", listOf("PRODUCTPAGE", "CATALOGPAGE", "HOMEPAGE", "MOBILEAPP", "HEADERANDFOOTER", "SHOPPINGCART", "TIMESLOTPICKER", "STORES", "DEVELOPMENT"))
    }
}
