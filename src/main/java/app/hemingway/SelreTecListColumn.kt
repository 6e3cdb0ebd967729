/*
 * Holds one column of a list section: nullable title, image, content, links and call to action.
 * Each nested wrapper pairs a __typename string with a single payload, and any of the top-level
 * fields may be absent.
 */
package app.hemingway

import app.analytics.core.h0_2

data class SelreTecListColumn(
    val title: String?,
    val image: Image?,
    val content: String?,
    val links: List<Link?>?,
    val callToAction: CallToAction?,
) : h0_2.a_2 {
    data class Image(
            val image: Image1
    )

    data class Image1(
            val __typename: String,
            val cdnImage: CdnImage2
    )

    data class Link(
            val link: Link1?,
    )

    data class Link1(
            val __typename: String,
            val hemingwayLinkV3: HemingwayLinkV3
    )

    data class CallToAction(
            val __typename: String,
            val hemingwayCallToActionV3: HemingwayCallToActionV3
    )

}
