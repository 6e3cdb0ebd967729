/*
 * Category of a visit reason mapped to raw strings; the schema enum lists three values and leaves
 * out UNKNOWN__.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class VisitReasonCategory(val rawValue: kotlin.String) {
    DirectPurchase("DirectPurchase"),
    PickUpOrder("PickUpOrder"),
    LorveTec("LorveTec"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = GraphQLEnumType(
            "VisitReasonCategory",
            listOf("DirectPurchase", "PickUpOrder", "LorveTec")
        )
    }
}
