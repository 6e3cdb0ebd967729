package app.graphql

import app.analytics.core.GraphQLEnumType

/**
 * UNKNOWN__ covers statuses that the schema adds later; it is not a server value.
 */
enum class OrderSummaryStatus(val rawValue: kotlin.String) {
    Created("Created"),
    Paid("Paid"),
    Packed("Packed"),
    OutForDelivery("OutForDelivery"),
    Delivered("Delivered"),
    Deleted("Deleted"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /** The status for [rawValue], or UNKNOWN__ for a status that this client does not know. */
        fun safeValueOf(rawValue: kotlin.String): OrderSummaryStatus =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * The six schema statuses are listed in the same order as the entries above.
         */
        val type = GraphQLEnumType(
            "OrderSummaryStatus",
            listOf("Created", "Paid", "Packed", "OutForDelivery", "Delivered", "Deleted")
        )
    }
}
