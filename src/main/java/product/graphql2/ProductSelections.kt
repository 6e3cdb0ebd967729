/*
 * Holds, as static data, the GraphQL selection tree for a product query. The product field takes
 * the productId variable and selects its configurator, whose use cases select id, name and slots.
 * Each slot selects descriptions, a discount percentage, a default product, the ids of its
 * products and a quantity selector. Each level is a private list that the level above it
 * references, and only productSelections is public.
 */
package product.graphql2

import app.arguments.argumentsOf as argumentListOf
import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.BooleanScalarType
import app.graphql.IdScalarTypes
import app.graphql.IntScalarTypes
import app.graphql.LimitArgumentTypes
import app.graphql.ProductConfiguratorSlotQuantitySelectorTypes
import app.graphql.ProductConfiguratorTypes
import app.graphql.ProductConfiguratorUseCaseTypes
import app.graphql.ProductQueryKeys
import app.graphql.QueryParameterKeys
import app.graphql.StringScalarTypes
import app.graphql.image.productFields

/**
 * Properties are set top to bottom when the object is first accessed, so each list must be
 * declared below the lists it nests; moved above its child, a list would capture that child as
 * null.
 */
object ProductSelections {

    /**
     * Used for defaultProduct: __typename is always requested as a non-null String, and the inline
     * fragment adds productFields only when the returned type is Product.
     */
    private val typenameSelections: List<Selection2> =
        listOf(FieldSelection(
            name = "__typename",
            type = TypeHelper.nonNull(StringScalarTypes.type),
            alias = null,
            arguments = emptyList(),
            directives = emptyList(),
            selections = emptyList(),
        ),
            InlineFragment(
                "Product",
                productTypes = listOf("Product"),
                directives = emptyList(),
                selections = productFields,
            ))

    /**
     * Used for each entry of products: only a non-null Int id is fetched.
     */
    private val idSelections: List<Selection2> =
        listOf(FieldSelection(
            name = "id",
            type = TypeHelper.nonNull(IntScalarTypes.type),
            alias = null,
            arguments = emptyList(),
            directives = emptyList(),
            selections = emptyList(),
        ))

    /**
     * Fields of the quantity selector, both nullable, unlike the non-null scalars above.
     */
    private val quantitySelections: List<Selection2> =
        listOf(FieldSelection(
            name = "defaultQuantity",
            type = IntScalarTypes.type,
            alias = null,
            arguments = emptyList(),
            directives = emptyList(),
            selections = emptyList(),
        ),
            FieldSelection(
                name = "isEnabled",
                type = BooleanScalarType.typeDescriptor,
                alias = null,
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ))

    /**
     * Fields fetched for every slot. defaultProduct and products reuse the typename and id lists,
     * and quantitySelector reuses the quantity list, so editing those lists changes the shape of
     * each slot.
     */
    private val descriptionSelections: List<Selection2> =
        listOf(FieldSelection(
            name = "shortDescription",
            type = StringScalarTypes.type,
            alias = null,
            arguments = emptyList(),
            directives = emptyList(),
            selections = emptyList(),
        ),
            FieldSelection(
                name = "description",
                type = StringScalarTypes.type,
                alias = null,
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldSelection(
                name = "discountPercentage",
                type = IntScalarTypes.type,
                alias = null,
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldSelection(
                name = "defaultProduct",
                type = ProductQueryKeys.productKey,
                alias = null,
                arguments = emptyList(),
                directives = emptyList(),
                selections = typenameSelections,
            ),
            FieldSelection(
                name = "products",
                type = TypeHelper.list(ProductQueryKeys.productKey),
                alias = null,
                arguments = emptyList(),
                directives = emptyList(),
                selections = idSelections,
            ),
            FieldSelection(
                name = "quantitySelector",
                type = ProductConfiguratorSlotQuantitySelectorTypes.type,
                alias = null,
                arguments = emptyList(),
                directives = emptyList(),
                selections = quantitySelections,
            ))

    /**
     * Fields of each use case: id, name, and the slots list, which nests the slot fields above.
     */
    private val slotsSelections: List<Selection2> =
        listOf(FieldSelection(
            name = "id",
            type = IdScalarTypes.type,
            alias = null,
            arguments = emptyList(),
            directives = emptyList(),
            selections = emptyList(),
        ),
            FieldSelection(
                name = "name",
                type = StringScalarTypes.type,
                alias = null,
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldSelection(
                name = "slots",
                type = TypeHelper.list(LimitArgumentTypes.type),
                alias = null,
                arguments = emptyList(),
                directives = emptyList(),
                selections = descriptionSelections,
            ))

    /**
     * Wraps the use-case fields as the useCases list selected inside configurator.
     */
    private val useCasesSelections: List<Selection2> =
        listOf(FieldSelection(
            name = "useCases",
            type = TypeHelper.list(ProductConfiguratorUseCaseTypes.type),
            alias = null,
            arguments = emptyList(),
            directives = emptyList(),
            selections = slotsSelections,
        ))

    /**
     * Wraps useCases inside configurator, the only field requested on the product.
     */
    private val configuratorSelections: List<Selection2> =
        listOf(FieldSelection(
            name = "configurator",
            type = ProductConfiguratorTypes.type,
            alias = null,
            arguments = emptyList(),
            directives = emptyList(),
            selections = useCasesSelections,
        ))

    /**
     * The root selection. Its single argument binds QueryParameterKeys.idKey3 to a reference to
     * the productId variable, wrapped as an optional input value, so any operation that uses this
     * list must declare and supply productId. Resulting shape: product(…: $productId) {
     * configurator { useCases { id name slots { shortDescription … quantitySelector {
     * defaultQuantity isEnabled } } } } }.
     */
    val productSelections: List<Selection2> =
        listOf(FieldSelection(
            name = "product",
            type = ProductQueryKeys.productKey,
            alias = null,
            arguments = argumentListOf(QueryParameterKeys.idKey3, ArgumentValue.GraphQLOptionalInputValue(VariableRef("productId"))),
            directives = emptyList(),
            selections = configuratorSelections,
        ))
}
