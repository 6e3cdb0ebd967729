/*
 * Lists the GraphQL fields read for a product block, each list built lazily on first read.
 * productBlockFieldSelections is the root. Its image, product and callToAction fields each lead,
 * directly or through one more field, to a list that pairs a non-null __typename with an inline
 * fragment, so the fragment's fields apply only when the returned type matches.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.HemingwayCallToActionV3Types
import app.graphql.HemingwayImageConstants
import app.graphql.IdScalarTypes
import app.graphql.ImageRequestParameters
import app.graphql.ProductQueryKeys
import app.graphql.StringScalarTypes

object ProductBlockSelections {
    /**
     * Uses MediumImageUrlSelections, whereas the hero and video blocks use LargeImageUrlSelections
     * for their CDNImage fragments.
     */
    val cdnImageSelections: List<Selection2> by lazy {
        listOf(
            FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment("CDNImage", typeNames = listOf("CDNImage"), selections = MediumImageUrlSelections.selections)
        )
    }

    val imageFieldSelections: List<Selection2> by lazy {
        listOf(FieldSelection("image", TypeHelper.nonNull(ImageRequestParameters.cdnImageKey), selections = cdnImageSelections))
    }

    val productSelections: List<Selection2> by lazy {
        listOf(
            FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment(
                typeName = "Product",
                typeNames = listOf("Product"),
                selections = ProductSelections2.productSelections
            )
        )
    }

    /**
     * Applies LinkSelections.rootSelections directly on a HemingwayCallToActionV3, rather than
     * going through a link field and five link types as the hero and video blocks do.
     */
    val ctaFieldSelections: List<Selection2> by lazy {
        listOf(
            FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment(
                typeName = "HemingwayCallToActionV3",
                typeNames = listOf("HemingwayCallToActionV3"),
                selections = LinkSelections.rootSelections
            )
        )
    }

    val productBlockFieldSelections: List<Selection2>
        by lazy {
            // The image field is aliased to highlightedProductImage, so its value is read under
            // that key. One level down it holds a non-null image and then the CDNImage fields.
            listOf(
                FieldSelection("id", TypeHelper.nonNull(IdScalarTypes.type)),
                FieldSelection("title", StringScalarTypes.type),
                FieldSelection("descriptionTitle", StringScalarTypes.type),
                FieldSelection("description", StringScalarTypes.type),
                FieldSelection(
                    "image",
                    HemingwayImageConstants.key,
                    alias = "highlightedProductImage",
                    selections = imageFieldSelections
                ),
                FieldSelection("product", ProductQueryKeys.productKey, selections = productSelections),
                FieldSelection("callToAction", HemingwayCallToActionV3Types.type, selections = ctaFieldSelections)
            )
        }
}
