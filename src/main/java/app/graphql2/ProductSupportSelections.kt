/*
 * Selects support data for one product chosen by the "id" variable: whether hasProductRenbeBex
 * holds, and the ids of the highlighted articles under supportContent.
 */
package app.graphql2

import app.analytics.core.FieldSelection
import app.analytics.core.GraphQLOptionalInputValue
import app.analytics.core.Selection
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.ArticleTypeConstants
import app.graphql.BooleanScalarType
import app.graphql.IdScalarTypes
import app.graphql.ProductQueryKeys
import app.graphql.ProductSupportContentConstants
import app.graphql.QueryParameterKeys
import arguments.ArgumentListFactory

internal object ProductSupportSelections {
    /**
     * A shared leaf list that stays above highlightedArticles, because properties initialize in
     * declaration order.
     */
    val productId: List<Selection> =
        listOf(FieldSelection(name = "id", type = TypeHelper.nonNull(IdScalarTypes.type)))

    /**
     * Only the id of each highlighted article is requested, and the list itself may be null.
     */
    val highlightedArticles: List<Selection> =
        listOf(FieldSelection(name = "highlightedArticles", type = TypeHelper.list(ArticleTypeConstants.key), selections = productId))

    /**
     * hasProductRenbeBex and supportContent are nullable here, so either may be absent in the
     * response.
     */
    val productSupport: List<Selection> =
        listOf(
            FieldSelection(name = "hasProductRenbeBex", type = BooleanScalarType.typeDescriptor),
            FieldSelection(name = "supportContent", type = ProductSupportContentConstants.key, selections = highlightedArticles),
        )

    val product: List<Selection> =
        listOf(
            FieldSelection(
                name = "product",
                type = ProductQueryKeys.productKey,
                arguments = ArgumentListFactory.of(QueryParameterKeys.idKey, GraphQLOptionalInputValue(VariableRef("id"))),
                selections = productSupport,
            )
        )

    /**
     * A getter with no backing field that returns the same product list on each access.
     */
    val root get() = product
}
