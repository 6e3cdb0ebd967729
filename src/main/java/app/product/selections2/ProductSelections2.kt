/*
 * Defines the GraphQL selection tree used for a product: identifiers, images, promo icon, choice
 * label, review data, energy label, prices, availability, delivery and brand. productSelections at
 * the bottom is the root, and every list above it is a child tree plugged in through
 * childSelections, some of them drawing on shared fragment objects. Declaration order follows that
 * nesting because Kotlin initializes object properties top to bottom. ProductListSelections embeds
 * productSelections through its Product fragment.
 */
package app.product.selections2

import app.analytics.core.Argument
import app.analytics.core.FieldSelection
import app.analytics.core.GraphQLOptionalInputValue
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.fragments.CdnUrlSelections
import app.graphql.fragments.RatingCountSelections
import app.graphql.fragments.VatSelections
import app.graphql.AvailabilityState2
import app.graphql.BooleanScalarType
import app.graphql.BrandDefinition
import app.graphql.StoreChoiceContentType as ChoiceContentType
import app.graphql.ChoiceContentKind
import app.graphql.ChoiceType
import app.graphql.DeliveryPropositionType
import app.graphql.EnergyLabelConstants
import app.graphql.EnergyLabelSpecificationConstants
import app.graphql.FloatScalarType
import app.graphql.ImageParameterKeys
import app.graphql.IntScalarTypes
import app.graphql.ListPriceKey
import app.graphql.MsrpTypes
import app.graphql.ProductPricesTypes
import app.graphql.PromoIconDefinition
import app.graphql.ReviewMetaDataKey
import app.graphql.SalesPriceKey
import app.graphql.StringScalarTypes
import app.graphql.UriType

object ProductSelections2 {


    /**
     * Besides __typename, the image id is requested outside the fragment so it comes back for any
     * image type; the sized CDN URL fields from CdnUrlSelections.cdnUrlSizedSelections apply only
     * when the concrete type is Image.
     */
    val primaryImageSelections: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("id", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(
            "Image", listOf("Image"),
            selections = CdnUrlSelections.cdnUrlSizedSelections
        )
    )

    val imageUrlSelections: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment("Image", listOf("Image"), selections = CdnImageSelections2.cdnUrlSelections)
    )

    val promoIconSelections: List<Selection2> = listOf(
        FieldSelection("displayText", StringScalarTypes.type),
        FieldSelection("image", ImageParameterKeys.imageKey, childSelections = imageUrlSelections)
    )

    /**
     * Only the kind of the choice content is read; choiceSelections wraps it in the content field.
     */
    val typeSelections: List<Selection2> = listOf(
        FieldSelection("type", ChoiceContentKind.type)
    )

    val choiceSelections: List<Selection2> = listOf(
        FieldSelection(
            "content",
            ChoiceContentType.typeDescriptor,
            childSelections = typeSelections
        )
    )

    val reviewMetaDataSelections: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(
            "ReviewMetaData",
            listOf("ReviewMetaData"),
            selections = RatingCountSelections.selections
        )
    )

    /**
     * Selects the energy label image URL under the alias extendedEnergyLabelImage, so the response
     * key differs from the field name cdnUrl. The arguments ask for format Png, width 300 and
     * height 600 and set the max and transparent flags to true; each literal is wrapped in
     * GraphQLOptionalInputValue and passed under the key named by ImageParameterKeys.
     */
    val cdnUrlSelections: List<Selection2> = listOf(
        FieldSelection("id", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection(
            "cdnUrl", TypeHelper.nonNull(UriType.key),
            alias = "extendedEnergyLabelImage",
            arguments = listOf(
                Argument(ImageParameterKeys.formatKey, GraphQLOptionalInputValue("Png")),
                Argument(ImageParameterKeys.heightKey, GraphQLOptionalInputValue(600)),
                Argument(ImageParameterKeys.maxKey, GraphQLOptionalInputValue(true)),
                Argument(ImageParameterKeys.transparentKey, GraphQLOptionalInputValue(true)),
                Argument(ImageParameterKeys.widthKey, GraphQLOptionalInputValue(300)),
            )
        )
    )

    val absoluteUrlSelections: List<Selection2> = listOf(
        FieldSelection("absoluteUrl", UriType.key)
    )

    /**
     * For the energy label: the image carrying the aliased PNG URL above, the short text, and the
     * specification's absoluteUrl.
     */
    val energyLabelSelections: List<Selection2> = listOf(
        FieldSelection(
            "image", ImageParameterKeys.imageKey,
            childSelections = cdnUrlSelections

        ),
        FieldSelection("short", StringScalarTypes.type),
        FieldSelection(
            "specification", EnergyLabelSpecificationConstants.key,
            childSelections = absoluteUrlSelections
        )
    )

    /**
     * Used for prices.salesPrice; salesPriceOnlySelections has identical contents and serves the
     * top-level salesPrice field, so editing one list does not change the other, though both share
     * VatSelections.selections.
     */
    val salesPriceSelections: List<Selection2> =  listOf(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(
            "SalesPrice",
            listOf("SalesPrice"),
            selections = VatSelections.selections
        )
    )

    /**
     * includingVatSelections, msrpIncludingVatSelections and listPriceOnlySelections hold the same
     * single non-null includingVat field but are separate lists, used for prices.listPrice,
     * prices.msrp and the top-level listPrice respectively.
     */
    val includingVatSelections: List<Selection2> = listOf(
        FieldSelection("includingVat", TypeHelper.nonNull(FloatScalarType.typeDescriptor))
    )

    val msrpIncludingVatSelections: List<Selection2> = listOf(
        FieldSelection("includingVat", TypeHelper.nonNull(FloatScalarType.typeDescriptor))
    )

    /**
     * Nested price block; the sales price is read through the SalesPrice fragment, while listPrice
     * and msrp read includingVat directly. All three fields are nullable here.
     */
    val pricesSelections: List<Selection2> = listOf(
        FieldSelection(
            "salesPrice", SalesPriceKey.key,
            childSelections = salesPriceSelections
        ),
        FieldSelection(
            "listPrice", ListPriceKey.key,
            childSelections = includingVatSelections
        ),
        FieldSelection(
            "msrp", MsrpTypes.type,
            childSelections = msrpIncludingVatSelections
        )
    )

    val salesPriceOnlySelections: List<Selection2> =  listOf(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(
            "SalesPrice",
            listOf("SalesPrice"),
            selections = VatSelections.selections
        )
    )

    val listPriceOnlySelections: List<Selection2> = listOf(
        FieldSelection("includingVat", TypeHelper.nonNull(FloatScalarType.typeDescriptor))
    )

    val deliverySelections: List<Selection2> = listOf(
        FieldSelection("hasNextDayDelivery", BooleanScalarType.typeDescriptor)
    )

    val brandSelections: List<Selection2> = listOf(
        FieldSelection("name", StringScalarTypes.type)
    )

    /**
     * Root of the product tree. id, name, primaryImage, salesPrice and availabilityState are
     * non-null; the rest may be null. Sales and list price are requested twice, once inside prices
     * and once at the top level, so a product with both set returns prices.salesPrice and
     * salesPrice side by side, each read through its own child list.
     */
    val productSelections: List<Selection2> = listOf(
        FieldSelection("id", TypeHelper.nonNull(IntScalarTypes.type)),
        FieldSelection("name", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection(
            "primaryImage", TypeHelper.nonNull(ImageParameterKeys.imageKey),
            childSelections = primaryImageSelections
        ),
        FieldSelection(
            "promoIcon", PromoIconDefinition.definition,
            childSelections = promoIconSelections
        ),
        FieldSelection(
            "coolbluesChoice", ChoiceType.typeDescriptor,
            childSelections = choiceSelections,
        ),
        FieldSelection(
            "reviewMetaData", ReviewMetaDataKey.key,
            childSelections = reviewMetaDataSelections
        ),
        FieldSelection(
            "energyLabel", EnergyLabelConstants.key,
            childSelections = energyLabelSelections
        ),
        FieldSelection(
            "prices", ProductPricesTypes.type,
            childSelections = pricesSelections
        ),
        FieldSelection(
            "salesPrice", TypeHelper.nonNull(SalesPriceKey.key),
            childSelections = salesPriceOnlySelections
        ),
        FieldSelection(
            "listPrice", ListPriceKey.key,
            childSelections = listPriceOnlySelections
        ),
        FieldSelection(
            "availabilityState", TypeHelper.nonNull(AvailabilityState2.type)
        ),
        FieldSelection(
            "deliveryProposition", DeliveryPropositionType.type,
            childSelections = deliverySelections
        ),
        FieldSelection(
            "brand", BrandDefinition.definition,
            childSelections = brandSelections
        )
    )
}
