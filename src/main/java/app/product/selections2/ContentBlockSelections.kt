/*
 * Builds the field list for a content block: title and content as strings, plus image, links and
 * callToAction, each of which nests a smaller list declared above it. Those nested lists pair a
 * __typename entry with a u_2 entry whose type names and inner list come from
 * MediumImageUrlSelections, SitemapLinkSelections or LinkSelections. Data for this block is
 * therefore read three or four lists deep.
 */
package app.product.selections2

import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import app.graphql.HemingwayCallToActionV3Types
import app.graphql.HemingwayImageConstants
import app.graphql.HemingwayLinkV3Key
import app.graphql.ImageRequestParameters
import app.graphql.StringScalarTypes

/**
 * Kotlin initializes these vals top to bottom when the object is first accessed, so each list has
 * to stay above the list that nests it. If test were moved above contentImageFields, for example,
 * test would refer to a property that is not yet initialized.
 */
object ContentBlockSelections {

    // CDNImage InlineFragment
    val contentImageItemSelections: List<z_2> =
        listOf(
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
                MediumImageUrlSelections.test,
            ),
        )

    // image with the CDNImage selections
    val contentImageFields: List<z_2> =
        listOf(
            t_2(
                "image",
                v_2.b(ImageRequestParameters.cdnImageKey),
                null,
                emptyList(),
                emptyList(),
                contentImageItemSelections,
            ),
        )

    // HemingwayLinkV3 InlineFragment
    val contentLinkItemSelections: List<z_2> =
        listOf(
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
                SitemapLinkSelections.test,
            ),
        )

    // link from HemingwayLinkV3Key
    val contentLinkFields: List<z_2> =
        listOf(
            t_2(
                "link",
                HemingwayLinkV3Key.key,
                null,
                emptyList(),
                emptyList(),
                contentLinkItemSelections,
            ),
        )

    // HemingwayCallToActionV3 InlineFragment
    val contentCallToActionItemSelections: List<z_2> =
        listOf(
            t_2(
                "__typename",
                v_2.b(StringScalarTypes.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            u_2(
                "HemingwayCallToActionV3",
                listOf("HemingwayCallToActionV3"),
                emptyList(),
                LinkSelections.test,
            ),
        )

    /**
     * Trace of one path: image (HemingwayImageConstants.key) nests contentImageFields, whose image
     * entry (v_2.b of ImageRequestParameters.cdnImageKey) nests contentImageItemSelections, whose
     * CDNImage entry nests MediumImageUrlSelections.test, so the name image appears at two levels.
     * links goes through contentLinkFields to the five HemingwayLinkV3 type names, and
     * callToAction goes through contentCallToActionItemSelections to LinkSelections.test, which
     * again reaches SitemapLinkSelections.test.
     */
    val test: List<z_2> =
        listOf(
            t_2(
                "title",
                StringScalarTypes.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "image",
                HemingwayImageConstants.key,
                null,
                emptyList(),
                emptyList(),
                contentImageFields,
            ),
            t_2(
                "content",
                StringScalarTypes.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "links",
                v_2.a(HemingwayCallToActionV3Types.type),
                null,
                emptyList(),
                emptyList(),
                contentLinkFields,
            ),
            t_2(
                "callToAction",
                HemingwayCallToActionV3Types.type,
                null,
                emptyList(),
                emptyList(),
                contentCallToActionItemSelections,
            ),
        )
}
