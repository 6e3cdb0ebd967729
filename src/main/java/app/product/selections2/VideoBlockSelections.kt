/*
 * Lists the GraphQL fields read for a video block, each list built lazily on first read.
 * videoBlockFieldSelections is the root and fans out to a mobile image, a video overlay whose
 * nested video yields only a non-null id, a fact and slogan pair, entrances and a call to action.
 * The lists that hold a non-null __typename next to an inline fragment read the fragment's fields
 * only when the returned type matches.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.EntrancesDefinition
import app.graphql.FactSloganDefinition
import app.graphql.HemingwayCallToActionV3Types
import app.graphql.HemingwayLinkV3Key
import app.graphql.IdScalarTypes
import app.graphql.ImageRequestParameters
import app.graphql.StringScalarTypes
import app.graphql.VideoDefinition
import app.graphql.VideoOverlayDefinition

object VideoBlockSelections {
    /**
     * Unlike the hero's inner image, mobileImage is not wrapped in nonNull, and its CDNImage
     * fragment takes LargeImageUrlSelections.
     */
    val cdnImageSelections: List<Selection2> by lazy {
        listOf(
            FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment("CDNImage", typeNames = listOf("CDNImage"), selections = LargeImageUrlSelections.selections)
        )
    }

    val videoIdSelections: List<Selection2>
        by lazy {
            listOf(
                FieldSelection("id", TypeHelper.nonNull(IdScalarTypes.type))
            )
        }

    /**
     * The response path to the id is videoOverlay.video.id.
     */
    val videoSelections: List<Selection2> by lazy {
        listOf(
            FieldSelection("video", VideoDefinition.definition, selections = videoIdSelections)
        )
    }

    /**
     * These are plain fields with no fragment, so no __typename is selected, and both strings may
     * be null.
     */
    val factSloganSelections: List<Selection2>
        by lazy {
            listOf(
                FieldSelection("fact", StringScalarTypes.type),
                FieldSelection("slogan", StringScalarTypes.type)
            )
        }

    /**
     * Entrance fields come from EntranceStandardSelections.entrancesSelections and apply only when
     * __typename is HemingwayEntrancesV3.
     */
    val entranceSelections: List<Selection2>
        by lazy {
            listOf(
                FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
                InlineFragment(
                    typeName = "HemingwayEntrancesV3",
                    typeNames = listOf("HemingwayEntrancesV3"),
                    selections = EntranceStandardSelections.entrancesSelections
                )
            )
        }

    /**
     * Holds the same five link types and SitemapLinkSelections as
     * HeroBlockSelections.linkSelections, but as a separate list, so a change to one does not
     * reach the other.
     */
    val linkSelections: List<Selection2>
        by lazy {
            listOf(
                FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
                InlineFragment(
                    typeName = "HemingwayLinkV3",
                    typeNames = listOf(
                        "HemingwayExternalLinkV3",
                        "HemingwayInternalLinkV3",
                        "HemingwaySitemapLinkV3",
                        "HemingwayDownloadAppLinkV3",
                        "HemingwayProductIdLinkV3"
                    ),
                    selections = SitemapLinkSelections.selections
                )
            )
        }

    /**
     * callToAction reads through this single link field, so the link data sits at
     * callToAction.link.
     */
    val linkFieldSelections: List<Selection2> by lazy {
        listOf(FieldSelection("link", HemingwayLinkV3Key.key, selections = linkSelections))
    }

    val videoBlockFieldSelections: List<Selection2>
        by lazy {
            listOf(
                FieldSelection("id", TypeHelper.nonNull(IdScalarTypes.type)),
                FieldSelection("title", StringScalarTypes.type),
                FieldSelection("mobileImage", ImageRequestParameters.cdnImageKey, selections = cdnImageSelections),
                FieldSelection("videoOverlay", VideoOverlayDefinition.definition, selections = videoSelections),
                FieldSelection("factSlogan", FactSloganDefinition.definition, selections = factSloganSelections),
                FieldSelection("entrances", EntrancesDefinition.definition, selections = entranceSelections),
                FieldSelection("callToAction", HemingwayCallToActionV3Types.type, selections = linkFieldSelections)
            )
        }
}
