/*
 * Builds the selection for one eye-catcher product entry: a product object, narrowed by __typename
 * to the Product fields of ProductSelections2, and a content list of strings. productFields is
 * built first because fields embeds it, and EyeCatchersSelections reads fields for each of its
 * entries.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.functional.Lists
import app.graphql.HemingwayProductKey
import app.graphql.StringScalarTypes

object ProductSelections3 {
    val fields: List<Selection2>

    val productFields: List<Selection2>

    init {
        productFields = Lists.of(
            FieldSelection(
                name = "__typename",
                type = TypeHelper.nonNull(StringScalarTypes.type),
                alias = null
            ),
            InlineFragment(
                type = "Product",
                hasTypeCondition = Lists.single("Product"),
                selection = ProductSelections2.productSelections,
            )
        )
        // content has no sub-selection because its elements are strings; product does have one,
        // through productFields.
        fields = Lists.of(
            FieldSelection(
                name = "product",
                type = HemingwayProductKey.type,
                alias = null,
                selection = productFields
            ),
            FieldSelection(
                name = "content",
                type =  TypeHelper.list(StringScalarTypes.type),
                alias = null
            )
        )
    }
}
