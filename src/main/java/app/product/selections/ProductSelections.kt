/*
 * Declares the shape of a product configurator query as nested selection lists. It selects the
 * product by productId, its configurator, the use cases filtered by useCaseId and their slots. For
 * each slot it selects the discount, the default product's type name, the quantity selector and up
 * to twelve products. The lists are built leaf first and each val refers only to vals declared
 * above it, so they must keep that order to be initialized before use.
 */
package app.product.selections

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.GraphQLOptionalInputValue
import app.analytics.core.VariableRef
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull as nonNull
import app.arguments.argumentsOf
import app.graphql.BooleanScalarType
import app.graphql.IdScalarTypes
import app.graphql.IntScalarTypes
import app.graphql.LimitArgumentTypes
import app.graphql.ProductConfiguratorSlotQuantitySelectorTypes
import app.graphql.ProductConfiguratorTypes
import app.graphql.ProductConfiguratorUseCaseTypes
import app.graphql.ProductQueryKeys
import app.graphql.QueryParameterKeys
import app.graphql.ProductTypeConstants
import app.graphql.StringScalarTypes
import product.selections.productFieldSelections

object ProductSelections {
    /**
     * The last FieldSelection argument holds the child selections: leaves pass an empty list, and
     * parents pass lists declared above, as productTypeFields does with this one.
     */
    val singularNameFields = listOf(FieldSelection("singularName", StringScalarTypes.type.nonNull(), null, emptyList(), emptyList(), emptyList()))
    val productTypeFields = listOf(FieldSelection("productType", ProductTypeConstants.key.nonNull(), null, emptyList(), emptyList(), singularNameFields))
    val quantityFields = listOf(
        FieldSelection("defaultQuantity", IntScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("isEnabled", BooleanScalarType.typeDescriptor, null, emptyList(), emptyList(), emptyList())
    )
    /**
     * Each product carries __typename plus an inline fragment on Product holding the shared
     * productFieldSelections.
     */
    val productRootFields = listOf(
        FieldSelection("__typename", StringScalarTypes.type.nonNull(), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("Product", listOf("Product"), emptyList(), productFieldSelections)
    )
    /**
     * Only products takes an argument: a limit fixed at 12, so each slot asks for at most twelve
     * products.
     */
    val productsFields = listOf(
        FieldSelection("discountPercentage", IntScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("defaultProduct", ProductQueryKeys.productKey, null, emptyList(), emptyList(), productTypeFields),
        FieldSelection("quantitySelector", ProductConfiguratorSlotQuantitySelectorTypes.type, null, emptyList(), emptyList(), quantityFields),
        FieldSelection("products", ProductQueryKeys.productKey.list(), null, emptyList(), argumentsOf(LimitArgumentTypes.limitArgument, GraphQLOptionalInputValue(12)), productRootFields)
    )
    /**
     * Each slot in the slots list is selected with productsFields.
     */
    val slotFields = listOf(
        FieldSelection("id", IdScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("name", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("slots", LimitArgumentTypes.type.list(), null, emptyList(), emptyList(), productsFields)
    )
    /**
     * useCases is filtered by the useCaseId variable, so the query must be given that variable.
     */
    val useCasesFields = listOf(FieldSelection("useCases", ProductConfiguratorUseCaseTypes.type.list(), null, emptyList(), argumentsOf(ProductConfiguratorTypes.idArgument, GraphQLOptionalInputValue(VariableRef("useCaseId"))), slotFields))
    val configuratorFields = listOf(FieldSelection("configurator", ProductConfiguratorTypes.type, null, emptyList(), emptyList(), useCasesFields))
    /**
     * The root product is looked up by the productId variable.
     */
    val productFields = listOf(FieldSelection("product", ProductQueryKeys.productKey, null, emptyList(), argumentsOf(QueryParameterKeys.idKey3, GraphQLOptionalInputValue(VariableRef("productId"))), configuratorFields))

    /** The root selections (productFields) under the name that the query gives them. */
    val root get() = productFields
}
