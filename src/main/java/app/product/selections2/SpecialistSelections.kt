/*
 * Builds the field list for a specialist footer. test2 holds id, introduction, title,
 * specialistCategory, specialistLinks and image, and the lists above it supply the nested parts.
 * specialistLinks nests linkItemSelections, which reaches SitemapLinkSelections.test through five
 * link type names. image nests test, and test nests two image chains that both end in
 * MediumImageUrlSelections.test. Each list is a val initialized in declaration order, so each one
 * sits above the list that reads it.
 */
package app.product.selections2

import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import app.graphql.HemingwayImageConstants
import app.graphql.HemingwayLinkV3Key
import app.graphql.HemingwaySpecialistFooterBlockImageKey
import app.graphql.IdScalarTypes
import app.graphql.ImageRequestParameters
import app.graphql.StringScalarTypes

/**
 * specialistImageItemSelections and imageItemSelections have the same entries, as do
 * specialistImageFields and imageFields, but each is built by its own listOf call, so editing one
 * chain leaves the other as it is. test uses specialistImageFields under specialist and
 * imageFields under image.
 */
object SpecialistSelections {

    // HemingwayLinkV3 InlineFragment
    val linkItemSelections: List<z_2> =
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

    // CDNImage InlineFragment
    val specialistImageItemSelections: List<z_2> =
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
    val specialistImageFields: List<z_2> =
        listOf(
            t_2(
                "image",
                v_2.b(ImageRequestParameters.cdnImageKey),
                null,
                emptyList(),
                emptyList(),
                specialistImageItemSelections,
            ),
        )

    // CDNImage InlineFragment
    val imageItemSelections: List<z_2> =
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
    val imageFields: List<z_2> =
        listOf(
            t_2(
                "image",
                v_2.b(ImageRequestParameters.cdnImageKey),
                null,
                emptyList(),
                emptyList(),
                imageItemSelections,
            ),
        )

    /**
     * Trace of the image path from test2: image (HemingwaySpecialistFooterBlockImageKey.key) nests
     * test. The specialist entry of test (HemingwayImageConstants.key) nests
     * specialistImageFields, whose image entry (v_2.b of ImageRequestParameters.cdnImageKey) nests
     * specialistImageItemSelections, and its CDNImage entry nests MediumImageUrlSelections.test.
     * That puts the image fields four lists below test2. The image entry of test takes the same
     * route through imageFields and imageItemSelections, so both entries end in the same shared
     * list.
     */
    val test: List<z_2> =
        listOf(
            t_2(
                "specialist",
                HemingwayImageConstants.key,
                null,
                emptyList(),
                emptyList(),
                specialistImageFields,
            ),
            t_2(
                "image",
                HemingwayImageConstants.key,
                null,
                emptyList(),
                emptyList(),
                imageFields,
            ),
        )

    // base Fields
    val test2: List<z_2> =
        listOf(
            t_2(
                "id",
                v_2.b(IdScalarTypes.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "introduction",
                StringScalarTypes.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "title",
                StringScalarTypes.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "specialistCategory",
                StringScalarTypes.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "specialistLinks",
                v_2.a(HemingwayLinkV3Key.key),
                null,
                emptyList(),
                emptyList(),
                linkItemSelections,
            ),
            t_2(
                "image",
                HemingwaySpecialistFooterBlockImageKey.key,
                null,
                emptyList(),
                emptyList(),
                test,
            ),
        )

    // test2 under the names that other files give it.
    val rootSelections get() = test2
}
