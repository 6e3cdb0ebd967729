package app.graphql

import app.analytics.core.GraphQLEnumType

/**
 * This type describes the different states of the warehouse stock of a Secondchance Product
 */
enum class SecondChanceProductStockState(val rawValue: String) {
    /**
     * Nine stock states; their order matches possibleTypes below.
     */
    AVAILABLE("AVAILABLE"),
    RESERVED_FOR_SALE("RESERVED_FOR_SALE"),
    SOLD("SOLD"),
    DELETED("DELETED"),
    MOVED_TO_STOCK("MOVED_TO_STOCK"),
    ON_TRANSPORT("ON_TRANSPORT"),
    AWAITING_PUT_AWAY("AWAITING_PUT_AWAY"),
    MISSING_IN_WAREHOUSE("MISSING_IN_WAREHOUSE"),
    TO_BE_PUT_ON_INTERNAL_ORDER("TO_BE_PUT_ON_INTERNAL_ORDER"),
    /** Auto generated constant for unknown enum values */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = GraphQLEnumType(
            name = "SecondChanceProductStockState",
            possibleTypes = listOf(
                "AVAILABLE",
                "RESERVED_FOR_SALE",
                "SOLD",
                "DELETED",
                "MOVED_TO_STOCK",
                "ON_TRANSPORT",
                "AWAITING_PUT_AWAY",
                "MISSING_IN_WAREHOUSE",
                "TO_BE_PUT_ON_INTERNAL_ORDER",
            )
        )
    }
}
