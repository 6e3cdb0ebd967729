/*
 * Holds standard entrance content in nullable fields, with each image or link wrapped together
 * with its __typename.
 */
package app.hemingway

/**
 * Standard entrance data: description, pro/con texts, an optional image and links.
 */
data class HemingwayEntranceStandard(
    val description: String?,
    val pro: String?,
    val con: String?,
    val cdnImage: CdnImage?,
    val link: Link?,
    val links: List<Link1>?,
  ) : bb.h0_2.a_2 {

    data class CdnImage(
        val __typename: String,
        val cdnImage: CdnImage2,
    )

    data class Link(
        val __typename: String,
        val hemingwayLinkV3: HemingwayLinkV3,
    )

    /**
     * Has the same fields as Link but is a distinct type, used as the element of links, so a Link
     * never equals a Link1.
     */
    data class Link1(
        val __typename: String,
        val hemingwayLinkV3: HemingwayLinkV3,
    )
}
