/*
 * Maps comparison operators to raw strings; type is built from a name and every operator except
 * UNKNOWN__.
 */
package app.graphql

import app.analytics.core.f0_2

enum class ComparisonOperator(val rawValue: String) {
    GT("GT"),
    GTE("GTE"),
    EQ("EQ"),
    LT("LT"),
    LTE("LTE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = f0_2(
            "OperationType",
            listOf("GT", "GTE", "EQ", "LT", "LTE")
        )
    }
}
