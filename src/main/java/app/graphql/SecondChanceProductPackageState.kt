package app.graphql

import app.analytics.core.GraphQLEnumType

/**
 * This type describes the different states of the Package of a Secondchance Product
 */
enum class SecondChanceProductPackageState(val rawValue: String) {
    /**
     * Constant order here matches the order in possibleTypes below.
     */
    OPENED("OPENED"),
    DAMAGED("DAMAGED"),
    REPACKAGED("REPACKAGED"),
    /** Auto generated constant for unknown enum values */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = GraphQLEnumType(
            name = "SecondChanceProductPackageState",
            possibleTypes = listOf(
                "OPENED",
                "DAMAGED",
                "REPACKAGED",
            )
        )
    }
}
