/*
 * Describes the selections for a promo on a product: altText, an image whose url is requested with
 * fixed arguments, and details resolved through a PromoDetails inline fragment. The lists are
 * declared bottom-up, so each later list refers to ones already built. PromoContentSelections
 * reuses selections for its promo icon.
 */
package app.fragments

import app.analytics.core.Argument
import app.analytics.core.FieldSelection
import app.analytics.core.GraphQLOptionalInputValue
import app.analytics.core.InlineFragment
import app.analytics.core.Selection
import app.analytics.core.nonNull
import app.graphql.ImageRequestParameters
import app.graphql.PromoDetailsDefinition
import app.graphql.StringScalarTypes
import app.graphql.UriType

object ProductPromoSelections {
    /**
     * All four url arguments are constants, so every request built from these selections asks for
     * the same dimension, format and flags; changing the image size means editing the value here.
     */
    val urlSelections: List<Selection> = listOf(
        FieldSelection(
            "url",
            UriType.key,
            null,
            emptyList(),
            listOf(
                Argument(ImageRequestParameters.dimension, GraphQLOptionalInputValue("Dimension1122x842")),
                Argument(ImageRequestParameters.format, GraphQLOptionalInputValue("Png")),
                Argument(ImageRequestParameters.max, GraphQLOptionalInputValue(true)),
                Argument(ImageRequestParameters.transparent, GraphQLOptionalInputValue(true)),
            ),
            emptyList(),
        ),
    )

    /**
     * Same content as PromoDetailsSelections.promoDetailsSelections: __typename plus title and
     * explanation, which apply only when the type is PromoDetails.
     */
    val promoDetailsSelections: List<Selection> = listOf(
        FieldSelection("__typename", nonNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "PromoDetails",
            listOf("PromoDetails"),
            emptyList(),
            TitleExplanationSelections.selections,
        ),
    )

    /**
     * altText is a leaf; image and details carry the nested lists above as their sub-selections.
     */
    val selections: List<Selection> = listOf(
        FieldSelection("altText", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection(
            "image",
            ImageRequestParameters.cdnImageKey,
            null,
            emptyList(),
            emptyList(),
            urlSelections,
        ),
        FieldSelection(
            "details",
            PromoDetailsDefinition.definition,
            null,
            emptyList(),
            emptyList(),
            promoDetailsSelections,
        ),
    )
}
