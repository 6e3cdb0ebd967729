/*
 * Assembles the detailed product selection fetched by productByHardwareModelId with the modelId
 * variable, covering accessory categories, primary image, review summary, price, properties and
 * brand. The small leaf lists at the top are built first and referenced by
 * productByHardwareModelFields, which becomes the sub-selection of the root
 * productByHardwareModelIdQuery. Three of these sub-selections pair __typename with an inline
 * fragment, so their shared selection sets apply only when the concrete type matches. The root
 * list sits last because object properties initialize in order, and a forward reference would read
 * null.
 */
package app.graphql2

import arguments.ArgumentBuilder
import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.fragments.CdnUrlDefaultSelections
import app.graphql.fragments.PropertySummarySelections
import app.graphql.fragments.RatingSummarySelections
import app.graphql.AccessoryCategoryType
import app.graphql.BrandDefinition
import app.graphql.FloatScalarType
import app.graphql.ImageParameterKeys
import app.graphql.IntScalarTypes
import app.graphql.PropertiesType
import app.graphql.ProductQueryKeys
import app.graphql.QueryParameterKeys
import app.graphql.ReviewMetaDataKey
import app.graphql.SalesPriceKey
import app.graphql.StringScalarTypes
import app.graphql.UriType
import app.handlers.TextUtils2

/**
 * ProductDetails fragment.
 * Contains product details, pricing, reviews, properties, brand, etc.
 */
object ProductDetailsFragment {
    
    /**
     * Accessory category images need only their String id, so this list is the whole image
     * sub-selection inside productFields.
     */
    val idFields: List<Selection2> = listOf(
        FieldSelection("id", TypeHelper.nonNull(StringScalarTypes.type))
    )
    
    /**
     * These are the fields read for each accessory category: a name, a product count, a
     * filterSetPath typed with UriType.key, and an image limited to idFields.
     */
    val productFields: List<Selection2> = listOf(
        FieldSelection("name", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("productCount", TypeHelper.nonNull(IntScalarTypes.type)),
        FieldSelection("filterSetPath", TypeHelper.nonNull(UriType.key)),
        FieldSelection("image", TypeHelper.nonNull(ImageParameterKeys.imageKey), null, emptyList(), emptyList(), idFields)
    )
    
    /**
     * The primary image takes the default CDN URL selections, and only when __typename resolves to
     * Image.
     */
    val imageFields: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(
            typeCondition = "Image",
            matchedTypes = listOf("Image"),
            selections = CdnUrlDefaultSelections.cdnUrlDefaultSelections
        )
    )
    
    /**
     * The rating summary fields apply only to a ReviewMetaData object. reviewMetaData itself is
     * not wrapped in nonNull, so a product without one yields no summary.
     */
    val reviewMetaDataFields: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(
            typeCondition = "ReviewMetaData",
            matchedTypes = listOf("ReviewMetaData"),
            selections = RatingSummarySelections.selections
        )
    )
    
    /**
     * Only the VAT-inclusive amount of the sales price is read, as a non-null Float.
     */
    val salesPriceFields: List<Selection2> = listOf(
        FieldSelection("includingVat", TypeHelper.nonNull(FloatScalarType.typeDescriptor))
    )
    
    /**
     * Property summary fields are taken only when the object's type is Properties.
     */
    val propertiesFields: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(
            typeCondition = "Properties",
            matchedTypes = listOf("Properties"),
            selections = PropertySummarySelections.selections
        )
    )
    
    /**
     * Brand name is not wrapped in nonNull, unlike the product name, so the caller must allow it
     * to be missing.
     */
    val brandFields: List<Selection2> = listOf(
        FieldSelection("name", StringScalarTypes.type)
    )
    
    /**
     * id is an Int here. madeForMainModel is a list of Strings without a nonNull wrapper. Of the
     * objects selected here, only primaryImage and salesPrice are wrapped in nonNull;
     * reviewMetaData, properties and brand are left nullable.
     */
    val productByHardwareModelFields: List<Selection2> = listOf(
        FieldSelection("id", TypeHelper.nonNull(IntScalarTypes.type)),
        FieldSelection("name", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("madeForMainModel", TypeHelper.list(StringScalarTypes.type)),
        FieldSelection(
            name = "accessoryCategories",
            fieldType = TextUtils2.transformType(AccessoryCategoryType.type),
            selectionSet = productFields
        ),
        FieldSelection("primaryImage", TypeHelper.nonNull(ImageParameterKeys.imageKey), null, emptyList(), emptyList(), imageFields),
        FieldSelection("reviewMetaData", ReviewMetaDataKey.key, null, emptyList(), emptyList(), reviewMetaDataFields),
        FieldSelection("salesPrice", TypeHelper.nonNull(SalesPriceKey.key), null, emptyList(), emptyList(), salesPriceFields),
        FieldSelection("properties", PropertiesType.properties, null, emptyList(), emptyList(), propertiesFields),
        FieldSelection("brand", BrandDefinition.definition, null, emptyList(), emptyList(), brandFields)
    )
    
    /**
     * This is the root field the operation sends. Its argument pairs
     * QueryParameterKeys.hardwareModelIdKey with the variable modelId, exactly as in
     * ProductByHardwareModelIdQuery.
     */
    val productByHardwareModelIdQuery: List<Selection2> = listOf(
        FieldSelection(
            name = "productByHardwareModelId",
            fieldType = ProductQueryKeys.productKey,
            arguments = ArgumentBuilder.argumentList(
                QueryParameterKeys.hardwareModelIdKey,
                ArgumentValue.GraphQLOptionalInputValue(VariableRef("modelId"))
            ),
            selectionSet = productByHardwareModelFields
        )
    )
}
