/*
 * Selects the products of the wishlist tied to the "sessionId" variable. Each product's fields
 * come from ProductFragments.productFields through an inline fragment on Product, with __typename
 * selected beside it for every entry.
 */
package app.graphql2

import app.analytics.core.FieldSelection
import app.analytics.core.GraphQLOptionalInputValue
import app.analytics.core.InlineFragment
import app.analytics.core.Selection
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.fragments.ProductFragments
import app.graphql.ProductQueryKeys
import app.graphql.QueryParameterKeys
import app.graphql.StringScalarTypes
import app.graphql.WishlistType
import arguments.ArgumentListFactory

internal object WishlistSelections {
    /**
     * Must stay above products, because object properties initialize in declaration order.
     */
    val productFragment: List<Selection> =
        listOf(
            FieldSelection(name = "__typename", type = TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment(tn = "Product", possibleTypes = listOf("Product"), fields = ProductFragments.productFields),
        )

    val products: List<Selection> =
        listOf(
            FieldSelection(
                name = "products",
                type = TypeHelper.nonNull(TypeHelper.list(ProductQueryKeys.productKey)),
                selections = productFragment,
            )
        )

    val wishlist: List<Selection> =
        listOf(
            FieldSelection(
                name = "wishlist",
                type = WishlistType.wishlist,
                arguments = ArgumentListFactory.of(QueryParameterKeys.sessionIdKey, GraphQLOptionalInputValue(VariableRef("sessionId"))),
                selections = products,
            )
        )
}
