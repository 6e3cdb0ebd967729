/*
 * Lists two link fields with no alias or sub-selection: title, and absoluteUrl, whose string type
 * is wrapped in TypeHelper.nonNull. The list is built at its declaration, so this object needs no
 * init block.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.functional.Lists
import app.graphql.StringScalarTypes

object LinkSelections2 {
    val fields: List<Selection2> = Lists.of(
        FieldSelection(
            name = "title",
            type = StringScalarTypes.type,
            alias = null
        ),
        FieldSelection(
            name = "absoluteUrl",
            type = TypeHelper.nonNull(StringScalarTypes.type),
            alias = null
        )
    )
}
