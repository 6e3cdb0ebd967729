/*
 * Provides linkDetailSelections, the field list for a single standard entrance, which
 * EntranceStandardSelections nests under each entrance item. It combines three text fields with a
 * medium-size CDN image and two link entries, one used directly and one passed through v_2.a. Both
 * link entries resolve any of five link type names to SitemapLinkSelections.selections.
 */
package app.product.selections2

import app.graphql.HemingwayLinkV3Key
import app.graphql.ImageRequestParameters
import app.graphql.StringScalarTypes
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object LinkSectionSelections {
    /**
     * Same entries as cdnImageSelections in EntranceSectionSelections, kept private here.
     */
    private val cdnImageSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        u_2(
            "CDNImage",
            listOf("CDNImage"),
            emptyList(),
            MediumImageUrlSelections.selections,
        ),
    )

    /**
     * The u_2 entry is keyed HemingwayLinkV3 but lists five concrete link type names, and every
     * one of them receives the same SitemapLinkSelections.selections.
     */
    private val linkSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        u_2(
            "HemingwayLinkV3",
            listOf(
                "HemingwayExternalLinkV3",
                "HemingwayInternalLinkV3",
                "HemingwaySitemapLinkV3",
                "HemingwayDownloadAppLinkV3",
                "HemingwayProductIdLinkV3",
            ),
            emptyList(),
            SitemapLinkSelections.selections,
        ),
    )

    /**
     * Matches linkSelections entry for entry, but the two are separate values, so a change to one
     * does not reach the other; this matters because link and links nest different ones.
     */
    private val linksSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        u_2(
            "HemingwayLinkV3",
            listOf(
                "HemingwayExternalLinkV3",
                "HemingwayInternalLinkV3",
                "HemingwaySitemapLinkV3",
                "HemingwayDownloadAppLinkV3",
                "HemingwayProductIdLinkV3",
            ),
            emptyList(),
            SitemapLinkSelections.selections,
        ),
    )

    /**
     * Only public member of the object; cdnImage, link and links are its only entries with nested
     * lists.
     */
    val linkDetailSelections: List<z_2> = listOf(
        t_2(
            "description",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "pro",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "con",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "cdnImage",
            ImageRequestParameters.cdnImageKey,
            null,
            emptyList(),
            emptyList(),
            cdnImageSelections,
        ),
        t_2(
            "link",
            HemingwayLinkV3Key.key,
            null,
            emptyList(),
            emptyList(),
            linkSelections,
        ),
        t_2(
            "links",
            v_2.a(HemingwayLinkV3Key.key),
            null,
            emptyList(),
            emptyList(),
            linksSelections,
        ),
    )
}
