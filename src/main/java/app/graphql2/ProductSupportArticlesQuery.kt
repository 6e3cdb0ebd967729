/*
 * Defines the selection for support articles linked to a set of products. The productIds variable
 * feeds productSupportArticlesByProducts. Each returned element gets the shared article fields
 * only when its type is ProductSupportArticle, and supportArticleFields must be declared before
 * the root field that uses it.
 */
package app.graphql2

import arguments.ArgumentBuilder
import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.fragments.ProductArticleSelections
import app.graphql.ProductSupportArticleConstants
import app.graphql.QueryParameterKeys
import app.graphql.StringScalarTypes

/**
 * Query to get product support articles.
 */
object ProductSupportArticlesQuery {
    
    /**
     * __typename is always selected. ProductArticleSelections fields apply only to a
     * ProductSupportArticle element.
     */
    val supportArticleFields: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(
            typeCondition = "ProductSupportArticle",
            matchedTypes = listOf("ProductSupportArticle"),
            selections = ProductArticleSelections.selections
        )
    )
    
    /**
     * The result is a list of ProductSupportArticleConstants.key, with supportArticleFields
     * applied per element. The variable productIds is bound to the argument
     * QueryParameterKeys.productIdsKey.
     */
    val productSupportArticlesQueryField: List<Selection2> = listOf(
        FieldSelection(
            name = "productSupportArticlesByProducts",
            fieldType = TypeHelper.list(ProductSupportArticleConstants.key),
            arguments = ArgumentBuilder.argumentList(
                QueryParameterKeys.productIdsKey,
                ArgumentValue.GraphQLOptionalInputValue(VariableRef("productIds"))
            ),
            selectionSet = supportArticleFields
        )
    )
}
