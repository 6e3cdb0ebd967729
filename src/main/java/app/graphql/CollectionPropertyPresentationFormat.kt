/*
 * Lists the card presentation formats. Each rawValue matches its constant's name, and the
 * companion builds a CollectionPropertyPresentationFormat enum type.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class CollectionPropertyPresentationFormat(val rawValue: String) {
    CARDS_DEFAULT("CARDS_DEFAULT"),
    CARDS_WITH_IMAGES("CARDS_WITH_IMAGES"),
    CARDS_WITH_DISCOUNTS("CARDS_WITH_DISCOUNTS"),
    CARDS_WITH_BUNDLE("CARDS_WITH_BUNDLE"),
    /**
     * UNKNOWN__ is left out of the name list given to GraphQLEnumType below, so that list holds
     * only the four card formats.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = GraphQLEnumType("CollectionPropertyPresentationFormat", listOf("CARDS_DEFAULT", "CARDS_WITH_IMAGES", "CARDS_WITH_DISCOUNTS", "CARDS_WITH_BUNDLE"))
    }
}
