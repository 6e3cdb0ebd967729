package app.graphql

import app.analytics.core.GraphQLEnumType

/**
 * This type describes the different states of a Secondchance Product
 */
enum class SecondChanceProductState(val rawValue: String) {
    /**
     * Constant order here matches the order in possibleTypes below.
     */
    LIKE_NEW("LIKE_NEW"),
    LIGHTLY_USED("LIGHTLY_USED"),
    VISIBLY_DAMAGED("VISIBLY_DAMAGED"),
    /** Auto generated constant for unknown enum values */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = GraphQLEnumType(
            name = "SecondChanceProductState",
            possibleTypes = listOf(
                "LIKE_NEW",
                "LIGHTLY_USED",
                "VISIBLY_DAMAGED",
            )
        )
    }
}
