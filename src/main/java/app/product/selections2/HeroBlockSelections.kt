/*
 * Lists the GraphQL fields read for a hero block, each list built lazily on first read.
 * heroFieldSelections is the root. Its mobileHeader and header fields each wrap a non-null inner
 * image whose CDNImage fragment takes LargeImageUrlSelections, and callToAction descends through a
 * link field into one fragment shared by five link types. The lists that hold a non-null
 * __typename next to an inline fragment read the fragment's fields only when the returned type
 * matches.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.HemingwayCallToActionV3Types
import app.graphql.HemingwayImageConstants
import app.graphql.HemingwayLinkV3Key
import app.graphql.IdScalarTypes
import app.graphql.ImageRequestParameters
import app.graphql.StringScalarTypes

object HeroBlockSelections {
    val cdnImageSelections: List<Selection2>
        by lazy {
            listOf(
                FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
                InlineFragment("CDNImage", typeNames = listOf("CDNImage"), selections = LargeImageUrlSelections.selections)
            )
        }

    val imageFieldSelections: List<Selection2>
        by lazy {
            listOf(FieldSelection("image", TypeHelper.nonNull(ImageRequestParameters.cdnImageKey), selections = cdnImageSelections))
        }

    /**
     * Holds the same entries as cdnImageSelections but is a separate list: header reads through
     * this one while mobileHeader reads through the other, so editing one changes only that
     * header.
     */
    val cdnImageFieldSelections: List<Selection2>
        by lazy {
            listOf(
                FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
                InlineFragment("CDNImage", typeNames = listOf("CDNImage"), selections = LargeImageUrlSelections.selections)
            )
        }

    val headerImageSelections: List<Selection2>
        by lazy {
            listOf(FieldSelection("image", TypeHelper.nonNull(ImageRequestParameters.cdnImageKey), selections = cdnImageFieldSelections))
    }


    val linkSelections: List<Selection2>
        by lazy {
            // The fragment lists five concrete link types under the one name HemingwayLinkV3. A
            // link whose __typename is, for example, HemingwaySitemapLinkV3 gets
            // SitemapLinkSelections.selections, while a type outside the five returns only
            // __typename.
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

    val linkFieldSelections: List<Selection2> by lazy {
        listOf(FieldSelection("link", HemingwayLinkV3Key.key, selections = linkSelections))
    }

    val heroFieldSelections: List<Selection2>
        by lazy {
            // The call to action is read at callToAction.link, which holds __typename plus the
            // link fields; propositions is read as a list of strings.
            listOf(
                FieldSelection("id", TypeHelper.nonNull(IdScalarTypes.type)),
                FieldSelection("title", StringScalarTypes.type),
                FieldSelection("content", StringScalarTypes.type),

                FieldSelection("mobileHeader", HemingwayImageConstants.key, selections = imageFieldSelections),
                FieldSelection("header", HemingwayImageConstants.key, selections = headerImageSelections),
                FieldSelection("countdownDate", StringScalarTypes.type),
                FieldSelection("propositions", TypeHelper.list(StringScalarTypes.type)),
                FieldSelection("callToAction", HemingwayCallToActionV3Types.type, selections = linkFieldSelections)
            )
        }
}
