/*
 * Selects promotion banners from brinoTraResult, which takes modelIdentifier and productId from
 * operation variables. The selection lists build upward from the image fields to the banner fields
 * to the banner list. The result is read only through an inline fragment on BrinoTra, so any other
 * result type yields just __typename. The lists must keep their top-to-bottom order, because
 * object properties initialize in declaration order.
 */
package app.graphql2

import app.analytics.core.Argument
import app.analytics.core.FieldSelection
import app.analytics.core.GraphQLOptionalInputValue
import app.analytics.core.InlineFragment
import app.analytics.core.Selection
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.MarketingBannerKey
import app.graphql.BrinoTraResultKey
import app.graphql.PromotionType
import app.graphql.ImageParameterKeys
import app.graphql.QueryParameterKeys
import app.graphql.StringScalarTypes
import app.graphql.UriType

internal object BrinoTraSelections {
    val promotionImageFields: List<Selection> =
        listOf(
            FieldSelection(name = "id", type = TypeHelper.nonNull(StringScalarTypes.type)),
            FieldSelection(
                name = "cdnUrl",
                type = TypeHelper.nonNull(UriType.key),
                arguments = listOf(
                    Argument(ImageParameterKeys.heightKey, GraphQLOptionalInputValue(500)),
                    Argument(ImageParameterKeys.widthKey, GraphQLOptionalInputValue(500))
                ),
            ),
        )

    /**
     * Every banner field is non-null except usp, which may come back absent.
     */
    val promotionFields: List<Selection> =
        listOf(
            FieldSelection(name = "fact", type = TypeHelper.nonNull(StringScalarTypes.type)),
            FieldSelection(name = "slogan", type = TypeHelper.nonNull(StringScalarTypes.type)),
            FieldSelection(name = "linkUrl", type = TypeHelper.nonNull(UriType.key)),
            FieldSelection(name = "linkTitle", type = TypeHelper.nonNull(StringScalarTypes.type)),
            FieldSelection(name = "image", type = TypeHelper.nonNull(ImageParameterKeys.imageKey), selections = promotionImageFields),
            FieldSelection(name = "promotionType", type = TypeHelper.nonNull(PromotionType.type)),
            FieldSelection(name = "usp", type = StringScalarTypes.type),
        )

    val promotionBanners: List<Selection> =
        listOf(
            FieldSelection(name = "promotionBanners", type = TypeHelper.list(MarketingBannerKey.key), selections = promotionFields),
        )

    /**
     * __typename is selected so the response can be checked against BrinoTra before
     * promotionBanners is read.
     */
    val brinoTra: List<Selection> =
        listOf(
            FieldSelection(name = "__typename", type = TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment(tn = "BrinoTra", possibleTypes = listOf("BrinoTra"), fields = promotionBanners),
        )

    val brinoTraResult: List<Selection> =
        listOf(
            FieldSelection(
                name = "brinoTraResult",
                type = BrinoTraResultKey.key,
                arguments = listOf(
                    Argument(QueryParameterKeys.modelIdentifierKey, GraphQLOptionalInputValue(VariableRef("modelIdentifier"))),
                    Argument(QueryParameterKeys.productIdKey, GraphQLOptionalInputValue(VariableRef("productId")))
                ),
                selections = brinoTra,
            )
        )
}
