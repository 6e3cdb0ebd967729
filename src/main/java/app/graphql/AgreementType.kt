/*
 * Maps agreement kinds to raw strings; type is built from the schema name and every value except
 * UNKNOWN__.
 */
package app.graphql

import app.analytics.core.f0_2

enum class AgreementType(val rawValue: String) {
    COCO("COCO"),
    DYCO("DYCO"),
    ZACO("ZACO"),
    ZAZA("ZAZA"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = f0_2(
            "AgreementType",
            listOf("COCO", "DYCO", "ZACO", "ZAZA")
        )
    }
}
