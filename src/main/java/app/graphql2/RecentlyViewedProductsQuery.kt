/*
 * Describes the selection for products a session has recently viewed. The sessionId variable goes
 * to recentlyViewedProducts, which returns a list of non-null product views, and each view exposes
 * one product. The many leaf lists at the top are the sub-selections of productFields, which
 * covers ids, ratings, several prices, availability, sub-products, delivery, energy label and
 * brand. rootSelections exposes the root field. Every list refers only to lists declared above it,
 * because object properties initialize top to bottom.
 */
package app.graphql2

import arguments.ArgumentBuilder
import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.fragments.PriceSelections
import app.graphql.AvailabilityState2
import app.graphql.BooleanScalarType
import app.graphql.BrandDefinition
import app.graphql.DeliveryPropositionType
import app.graphql.EnergyLabelConstants
import app.graphql.EnergyLabelSpecificationConstants
import app.graphql.FloatScalarType
import app.graphql.ImageParameterKeys
import app.graphql.IntScalarTypes
import app.graphql.ListPriceKey
import app.graphql.PersonalPriceType
import app.graphql.ProductQueryKeys
import app.graphql.ProductViewOperation
import app.graphql.QueryParameterKeys
import app.graphql.ReviewMetaDataKey
import app.graphql.SalesPriceKey
import app.graphql.StringScalarTypes
import app.graphql.SubProductKey
import app.graphql.UriType

/**
 * RecentlyViewedProducts query.
 */
object RecentlyViewedProductsQuery {
    
    /**
     * This is the primary image sub-selection, the image's non-null String id only.
     */
    val idFields: List<Selection2> = listOf(
        FieldSelection("id", TypeHelper.nonNull(StringScalarTypes.type))
    )
    
    /**
     * Both the average rating as a Float and the review count as an Int are read from
     * reviewMetaData, and both are wrapped in nonNull.
     */
    val ratingFields: List<Selection2> = listOf(
        FieldSelection("averageRating", TypeHelper.nonNull(FloatScalarType.typeDescriptor)),
        FieldSelection("count", TypeHelper.nonNull(IntScalarTypes.type))
    )
    
    /**
     * This is the salesPrice sub-selection. listPriceFields has the same content but is a separate
     * list, so editing one leaves the other unchanged.
     */
    val includingVatFields: List<Selection2> = listOf(
        FieldSelection("includingVat", TypeHelper.nonNull(FloatScalarType.typeDescriptor))
    )
    
    /**
     * personalPrice takes the shared price selections only when its __typename is PersonalPrice.
     */
    val personalPriceFragment: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(
            typeCondition = "PersonalPrice",
            matchedTypes = listOf("PersonalPrice"),
            selections = PriceSelections.priceSelections
        )
    )
    
    /**
     * This is the listPrice sub-selection; only the VAT-inclusive Float is read.
     */
    val listPriceFields: List<Selection2> = listOf(
        FieldSelection("includingVat", TypeHelper.nonNull(FloatScalarType.typeDescriptor))
    )
    
    /**
     * Each sub-product gives only its quantity, and that quantity is not wrapped in nonNull.
     */
    val subProductsFields: List<Selection2> = listOf(
        FieldSelection("quantity", IntScalarTypes.type)
    )
    
    /**
     * hasNextDayDelivery is a Boolean without a nonNull wrapper, so the caller must allow it to be
     * missing.
     */
    val deliveryPropositionFields: List<Selection2> = listOf(
        FieldSelection("hasNextDayDelivery", BooleanScalarType.typeDescriptor)
    )
    
    /**
     * This is the energy label's image sub-selection, identical in content to idFields but kept as
     * its own list.
     */
    val imageIdFields: List<Selection2> = listOf(
        FieldSelection("id", TypeHelper.nonNull(StringScalarTypes.type))
    )
    
    /**
     * The energy label specification gives only an absoluteUrl typed with UriType.key.
     */
    val specificationFields: List<Selection2> = listOf(
        FieldSelection("absoluteUrl", UriType.key)
    )
    
    /**
     * None of the energy label's fields, image, short or specification, is wrapped in nonNull. The
     * two object fields pass their sub-selections by position after null and two empty lists.
     */
    val energyLabelFields: List<Selection2> = listOf(
        FieldSelection("image", ImageParameterKeys.imageKey, null, emptyList(), emptyList(), imageIdFields),
        FieldSelection("short", StringScalarTypes.type),
        FieldSelection("specification", EnergyLabelSpecificationConstants.key, null, emptyList(), emptyList(), specificationFields)
    )
    
    /**
     * Only the brand name is read, and it is not wrapped in nonNull.
     */
    val brandFields: List<Selection2> = listOf(
        FieldSelection("name", StringScalarTypes.type)
    )
    
    /**
     * id is an Int. subProducts is a nonNull list, while reviewMetaData, personalPrice, listPrice,
     * deliveryProposition, energyLabel and brand are left nullable, so their sub-selections may
     * yield nothing.
     */
    val productFields: List<Selection2> = listOf(
        FieldSelection("id", TypeHelper.nonNull(IntScalarTypes.type)),
        FieldSelection("name", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("primaryImage", TypeHelper.nonNull(ImageParameterKeys.imageKey), null, emptyList(), emptyList(), idFields),
        FieldSelection("reviewMetaData", ReviewMetaDataKey.key, null, emptyList(), emptyList(), ratingFields),
        FieldSelection("salesPrice", TypeHelper.nonNull(SalesPriceKey.key), null, emptyList(), emptyList(), includingVatFields),
        FieldSelection("personalPrice", PersonalPriceType.personalPrice, null, emptyList(), emptyList(), personalPriceFragment),
        FieldSelection("listPrice", ListPriceKey.key, null, emptyList(), emptyList(), listPriceFields),
        FieldSelection("availabilityState", TypeHelper.nonNull(AvailabilityState2.type)),
        FieldSelection("subProducts", TypeHelper.nonNull(TypeHelper.list(SubProductKey.key)), null, emptyList(), emptyList(), subProductsFields),
        FieldSelection("deliveryProposition", DeliveryPropositionType.type, null, emptyList(), emptyList(), deliveryPropositionFields),
        FieldSelection("energyLabel", EnergyLabelConstants.key, null, emptyList(), emptyList(), energyLabelFields),
        FieldSelection("brand", BrandDefinition.definition, null, emptyList(), emptyList(), brandFields)
    )
    
    /**
     * Each product view exposes its product through this single field, so productFields is reached
     * only by way of it.
     */
    val productField: List<Selection2> = listOf(
        FieldSelection("product", ProductQueryKeys.productKey, selectionSet = productFields)
    )
    
    /**
     * The field type wraps non-null product views in a list. The argument
     * QueryParameterKeys.sessionIdAltKey takes the variable sessionId, which the caller must bind.
     */
    val recentlyViewedProductsField: List<Selection2> = listOf(
        FieldSelection(
            name = "recentlyViewedProducts",
            fieldType = TypeHelper.list(TypeHelper.nonNull(ProductViewOperation.productView)),
            arguments = ArgumentBuilder.argumentList(
                QueryParameterKeys.sessionIdAltKey,
                ArgumentValue.GraphQLOptionalInputValue(VariableRef("sessionId"))
            ),
            selectionSet = productField
        )
    )

    // recentlyViewedProductsField under the name that the query gives it.
    val rootSelections: List<Selection2> get() = recentlyViewedProductsField
}
