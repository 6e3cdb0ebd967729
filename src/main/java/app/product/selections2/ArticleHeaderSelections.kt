/*
 * Describes, as nested selection lists, which fields a GraphQL query reads for an article header:
 * title, description, author, last-modified time and an image whose URL fields come from a shared
 * CDN image selection set.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.DateTimeScalarType
import app.graphql.ImageParameterKeys
import app.graphql.StringScalarTypes

object ArticleHeaderSelections {
    /**
     * Declared above articleHeaderSelections because that list reads it while the object
     * initializes; Kotlin sets object properties in source order, so a list declared later would
     * still be null at that point.
     */
    val imageSelections: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment("Image", listOf("Image"), selections = CdnImageSelections2.cdnUrlSelections)
    )

    val articleHeaderSelections: List<Selection2> = listOf(
        FieldSelection("title", StringScalarTypes.type),
        FieldSelection("description", StringScalarTypes.type),
        FieldSelection(
            "image", ImageParameterKeys.imageKey,
            childSelections = imageSelections
        ),
        FieldSelection("author", StringScalarTypes.type, "headerAuthor"),
        FieldSelection("lastModified", DateTimeScalarType.scalarType)
    )

    // articleHeaderSelections under the names that other files give it.
    val test get() = articleHeaderSelections
}
