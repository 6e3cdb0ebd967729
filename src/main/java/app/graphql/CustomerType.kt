/*
 * Customer kinds whose rawValue equals the entry name; the f0_2 list passes every entry except
 * UNKNOWN__.
 */
package app.graphql

import app.analytics.core.f0_2

enum class CustomerType(val rawValue: String) {
    CONSUMER("CONSUMER"),
    BUSINESS_CONSUMER("BUSINESS_CONSUMER"),
    B2B("B2B"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type = f0_2("HemingwayCustomerType", listOf("CONSUMER", "BUSINESS_CONSUMER", "B2B"))
    }
}
