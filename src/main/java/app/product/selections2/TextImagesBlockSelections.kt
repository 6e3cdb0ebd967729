/*
 * Lists the GraphQL fields read for a block holding a title and a textImages collection, where
 * each element is resolved as a TextImageBlock through the image-and-text field list.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.StringScalarTypes
import app.graphql.TextImageBlockDefinition
import app.handlers.TextUtils2

object TextImagesBlockSelections {
    /**
     * An element whose __typename is not TextImageBlock returns only __typename. Matching elements
     * get ImageTextBlockSelections.imageTextBlockFieldSelections, so edits there change this block
     * too.
     */
    val textImageSelections: List<Selection2> by lazy {
        listOf(
            FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment(
                typeName = "TextImageBlock",
                typeNames = listOf("TextImageBlock"),
                selections = ImageTextBlockSelections.imageTextBlockFieldSelections
            )
        )
    }

    val textImagesBlockFieldSelections: List<Selection2> by lazy {
        listOf(
            FieldSelection("title", StringScalarTypes.type),
            FieldSelection(
                "textImages",
                TextUtils2.transformBb(TextImageBlockDefinition.definition),
                selections = textImageSelections
            )
        )
    }

    // textImagesBlockFieldSelections under the names that other files give it.
    val test get() = textImagesBlockFieldSelections
}
