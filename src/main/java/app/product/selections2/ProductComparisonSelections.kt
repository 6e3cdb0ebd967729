/*
 * Builds the GraphQL selection tree for a product-line comparison block: block-level fields, an
 * optional video, a list of columns and a list of comparison properties. Each column in turn
 * selects its image, feature texts, property values, the sales price of its products and a
 * call-to-action link. The small lists near the top are leaves that the larger lists embed as
 * childSelections, so they are declared first: Kotlin initializes an object's properties in source
 * order, and a list read before its own declaration would still be null.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.BooleanScalarType
import app.graphql.FloatScalarType
import app.graphql.HemingwayCallToActionV3Types
import app.graphql.HemingwayImageConstants
import app.graphql.HemingwayProductLineComparisonBlockColumnConstants
import app.graphql.HemingwayProductLineComparisonBlockFeatureConstants
import app.graphql.HemingwayProductLineComparisonBlockPropertyConstants
import app.graphql.HemingwayProductLineComparisonBlockPropertyValueConstants
import app.graphql.IdScalarTypes
import app.graphql.ImageRequestParameters
import app.graphql.ProductQueryKeys
import app.graphql.SalesPriceKey
import app.graphql.StringScalarTypes
import app.graphql.VideoDefinition
import app.graphql.VideoType

object ProductComparisonSelections {
    val videoSelections: List<Selection2> = listOf(
        FieldSelection("id", TypeHelper.nonNull(IdScalarTypes.type)),
        FieldSelection("type", TypeHelper.nonNull(VideoType.type))
    )

    /**
     * Selects __typename next to a fragment on CDNImage, so the medium-size URL fields from
     * MediumImageUrlSelections are filled in only when the response object's concrete type is
     * CDNImage.
     */
    val cdnImageSelections: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(
            "CDNImage", listOf("CDNImage"), listOf(),
            MediumImageUrlSelections.selections
        )
    )

    /**
     * Wraps the CDN image tree in a non-null image field; columnSelections nests this under a
     * column's own image field, giving image { image { ... } } in the query.
     */
    val imageSelections: List<Selection2> = listOf(
        FieldSelection(
            "image",
            TypeHelper.nonNull(ImageRequestParameters.cdnImageKey),
            childSelections = cdnImageSelections
        )
    )

    val textSelections: List<Selection2> = listOf(
        FieldSelection(
            "text", StringScalarTypes.type
        )
    )

    val valueSelections: List<Selection2> = listOf(
        FieldSelection(
            "value", StringScalarTypes.type
        )
    )

    val includingVatSelections: List<Selection2> = listOf(
        FieldSelection(
            "includingVat", TypeHelper.nonNull(FloatScalarType.typeDescriptor)
        )
    )

    /**
     * Only includingVat is read from each product's salesPrice, and both levels are marked
     * non-null.
     */
    val salesPriceSelections: List<Selection2> = listOf(
        FieldSelection(
            "salesPrice", TypeHelper.nonNull(SalesPriceKey.key),
            childSelections = includingVatSelections
        )
    )

    /**
     * Same shape as the call-to-action list in ProductListSelections: the link fields of
     * LinkSelections.rootSelections are read only when the call to action's concrete type matches
     * the fragment.
     */
    val callToActionSelections: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(
            "HemingwayCallToActionV3", listOf("HemingwayCallToActionV3"), listOf(),
            LinkSelections.rootSelections
        )
    )

    /**
     * One comparison column. features and propertyValues are nullable lists whose items are
     * reduced to a single text or value string; a column with three products yields three
     * salesPrice.includingVat numbers.
     */
    val columnSelections: List<Selection2> = listOf(
        FieldSelection(
            "image",
            HemingwayImageConstants.key,
            childSelections = imageSelections
        ),
        FieldSelection(
            "productLineName",
            StringScalarTypes.type
        ),
        FieldSelection(
            "usp",
            StringScalarTypes.type
        ),
        FieldSelection(
            "features",
            TypeHelper.list(HemingwayProductLineComparisonBlockFeatureConstants.key),
            childSelections = textSelections
        ),
        FieldSelection(
            "propertyValues",
            TypeHelper.list(HemingwayProductLineComparisonBlockPropertyValueConstants.key),
            childSelections = valueSelections
        ),
        FieldSelection(
            "products",
            TypeHelper.list(ProductQueryKeys.productKey),
            childSelections = salesPriceSelections
        ),
        FieldSelection(
            "callToAction",
            HemingwayCallToActionV3Types.type,
            childSelections = callToActionSelections
        )
    )

    val comparisonPropertySelections: List<Selection2> = listOf(
        FieldSelection("id", TypeHelper.nonNull(IdScalarTypes.type)),
        FieldSelection("title", StringScalarTypes.type)
    )

    /**
     * Root selection for the comparison block. id is its only non-null field; video, columns and
     * comparisonProperties are nullable and pull in the leaf lists declared above.
     */
    val comparisonSelections: List<Selection2> = listOf(
        FieldSelection("id", TypeHelper.nonNull(IdScalarTypes.type)),
        FieldSelection("title", StringScalarTypes.type),
        FieldSelection("comparisonType", StringScalarTypes.type),
        FieldSelection("hasVideo", BooleanScalarType.typeDescriptor),
        FieldSelection("videoText", StringScalarTypes.type),
        FieldSelection("videoLength", FloatScalarType.typeDescriptor),
        FieldSelection("video", VideoDefinition.definition, childSelections = videoSelections),
        FieldSelection(
            "columns",
            TypeHelper.list(HemingwayProductLineComparisonBlockColumnConstants.key),
            childSelections = columnSelections
        ),
        FieldSelection(
            "comparisonProperties",
            TypeHelper.list(HemingwayProductLineComparisonBlockPropertyConstants.key),
            childSelections = comparisonPropertySelections
        )
    )
}
