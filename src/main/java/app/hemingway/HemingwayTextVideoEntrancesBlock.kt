/*
 * Holds a text, video and entrances block's response as immutable data classes with only the id
 * required at the top, while the nested CallToAction wraps an optional link carrying a
 * hemingwayLinkV3 with its __typename.
 */
package app.hemingway

import app.analytics.core.GraphQlData
import app.graphql.HemingwayEntranceDisplayTypeV3

data class HemingwayTextVideoEntrancesBlock(
    val id: String,
    val title: String?,
    val content: String?,
    val video: Video?,
    val callToAction: CallToAction?,
    val entrances: Entrances?
) : GraphQlData {
    data class CallToActionLink(
        val __typename: String,
        val hemingwayLinkV3: HemingwayLinkV3
    ) {
        // Printed under the schema's type name.
        override fun toString(): String =
            "Link(__typename=" + __typename + ", hemingwayLinkV3=" + hemingwayLinkV3 + ")"
    }

    data class Video(
        val id: String
    )

    data class CallToAction(
        val link: CallToActionLink?
    )

    /**
     * Only __typename and hemingwayEntrances are required here, and title, entrancesPerRow and
     * displayStyle may each be null.
     */
    data class Entrances(
        val __typename: String,
        val title: String?,
        val entrancesPerRow: Int?,
        val displayStyle: HemingwayEntranceDisplayTypeV3?,
        val hemingwayEntrances: HemingwayEntrances
    )
}
