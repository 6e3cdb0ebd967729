/*
 * Enum of presentation formats whose rawValue equals each constant's name; the companion's type
 * registers the seven real formats, Unsupported among them, and leaves out UNKNOWN__.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

/**
 * human readable identifier of the format of the presentation
 */
enum class PresentationFormat(val rawValue: String) {
    Unsupported("Unsupported"),
    AdvicePage("AdvicePage"),
    FilterPresentation("FilterPresentation"),
    Top10Presentation("Top10Presentation"),
    VisualPresentation("VisualPresentation"),
    StorePage("StorePage"),
    GenericPage("GenericPage"),
    /** Auto generated constant for unknown enum values */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * This list is kept apart from the constants above, so a new format has to be added in
         * both places.
         */
        val type = GraphQLEnumType(
            name = "PresentationFormat",
            possibleTypes = listOf(
                "Unsupported",
                "AdvicePage",
                "FilterPresentation",
                "Top10Presentation",
                "VisualPresentation",
                "StorePage",
                "GenericPage",
            )
        )
    }
}
