/*
 * Declares fixed GraphQL selection sets for a product and the items it links to, as lists of
 * Selection2 composed from other selection objects. Most fragments pair a non-null __typename with
 * an inline fragment on one concrete type, reusing ProductSummarySelections2, ImageSelections,
 * ManualSelections, SingularNameSelections, PropertySummarySelections and RatingSummarySelections.
 * productFields is the outermost list, and its product field nests manualProductFields, which uses
 * the manual, image id, properties and review fragments. Object properties initialize top to
 * bottom, so every fragment is declared above the list that embeds it.
 */
package app.graphql.fragments

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.ImageParameterKeys
import app.graphql.IntScalarTypes
import app.graphql.ProductManualKey
import app.graphql.ProductQueryKeys
import app.graphql.ProductTypeConstants
import app.graphql.PropertiesType
import app.graphql.ReviewMetaDataKey
import app.graphql.StringScalarTypes
import app.graphql.VirtualFreeWithPromotionDefinition

object ProductSelections2 {
    /**
     * Applied to each entry of virtualFreeWithPromotions; only entries whose __typename is
     * VirtualFreeWithPromotion receive the product summary fields.
     */
    val virtualFreeFragment: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("VirtualFreeWithPromotion", listOf("VirtualFreeWithPromotion"), emptyList(), ProductSummarySelections2.productSummaryFields)
    )
    val imageFragment: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("Image", listOf("Image"), emptyList(), ImageSelections.selections)
    )
    /**
     * Same content as productManualTypeFragment: productFields uses this one and
     * manualProductFields the other, so editing one changes only that level of the query.
     */
    val productManualFragment: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("ProductManual", listOf("ProductManual"), emptyList(), ManualSelections.selections)
    )
    val productTypeFragment: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("ProductType", listOf("ProductType"), emptyList(), SingularNameSelections.selections)
    )
    val productManualTypeFragment: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("ProductManual", listOf("ProductManual"), emptyList(), ManualSelections.selections)
    )
    /**
     * Unlike the other fragments, this selects id directly with no __typename or inline fragment,
     * so the nested product's primary image returns only its identifier, typed as a non-null
     * String.
     */
    val imageIdFragment: List<Selection2> = listOf<Selection2>(
        FieldSelection("id", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList())
    )
    val propertiesFragment: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("Properties", listOf("Properties"), emptyList(), PropertySummarySelections.selections)
    )
    val reviewMetaDataFragment: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("ReviewMetaData", listOf("ReviewMetaData"), emptyList(), RatingSummarySelections.selections)
    )
    /**
     * Selections for the product reached through the product field of productFields. It keeps the
     * outer product's id, name and includedInBox, drops quantity, promotions and productType, and
     * adds properties and reviewMetaData.
     */
    val manualProductFields: List<Selection2> = listOf(
        FieldSelection("id", TypeHelper.notNull(IntScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("name", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("includedInBox", TypeHelper.list(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("manual", ProductManualKey.key, null, emptyList(), emptyList(), productManualTypeFragment),
        FieldSelection("primaryImage", TypeHelper.notNull(ImageParameterKeys.imageKey), null, emptyList(), emptyList(), imageIdFragment),
        FieldSelection("properties", PropertiesType.properties, null, emptyList(), emptyList(), propertiesFragment),
        FieldSelection("reviewMetaData", ReviewMetaDataKey.key, null, emptyList(), emptyList(), reviewMetaDataFragment)
    )
    /**
     * Outer product selection: only id, name, primaryImage and productType are wrapped in
     * TypeHelper.notNull, while quantity, manual and product stay nullable. includedInBox and
     * virtualFreeWithPromotions are lists.
     */
    val productFields: List<Selection2> = listOf(
        FieldSelection("id", TypeHelper.notNull(IntScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("name", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("includedInBox", TypeHelper.list(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("quantity", IntScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("virtualFreeWithPromotions", TypeHelper.list(VirtualFreeWithPromotionDefinition.definition), null, emptyList(), emptyList(), virtualFreeFragment),
        FieldSelection("primaryImage", TypeHelper.notNull(ImageParameterKeys.imageKey), null, emptyList(), emptyList(), imageFragment),
        FieldSelection("manual", ProductManualKey.key, null, emptyList(), emptyList(), productManualFragment),
        FieldSelection("productType", TypeHelper.notNull(ProductTypeConstants.key), null, emptyList(), emptyList(), productTypeFragment),
        FieldSelection("product", ProductQueryKeys.productKey, null, emptyList(), emptyList(), manualProductFields)
    )
}
