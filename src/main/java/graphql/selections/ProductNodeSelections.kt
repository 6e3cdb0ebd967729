/*
 * Declares the GraphQL selection set for a product node: its ID, child node IDs, name, optional
 * prompt text and a representative product, of which only the primary image is selected. The lists
 * are built bottom-up, with each one nesting the one above it as its sub-selections. Object
 * properties initialise in textual order, so an inner list must be declared before any list that
 * references it.
 */
package graphql.selections

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection
import app.analytics.core.list
import app.analytics.core.notNull
import app.graphql.IdScalarTypes
import app.graphql.ImageParameterKeys
import app.graphql.ProductQueryKeys
import app.graphql.StringScalarTypes
import app.graphql.fragments.ThumbnailSelections

object ProductNodeSelections {
    /**
     * Asks for __typename next to an inline fragment on Image, so the thumbnail fields apply only
     * when the returned type is Image.
     */
    val imageSelections: List<Selection> = listOf(
        FieldSelection(
            "__typename",
            StringScalarTypes.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragment(
            "Image",
            listOf("Image"),
            emptyList(),
            ThumbnailSelections.selections,
        ),
    )

    /**
     * Wraps the image selections under the primaryImage field, which is marked not-null.
     */
    val primaryImageSelections: List<Selection> = listOf(
        FieldSelection(
            "primaryImage",
            ImageParameterKeys.imageKey.notNull(),
            null,
            emptyList(),
            emptyList(),
            imageSelections,
        ),
    )

    /**
     * childrenPromptText and representativeProduct carry no notNull(), so either may come back
     * null. childNodeIds applies notNull() both to the ID and to the list around it.
     */
    val nodeSelections: List<Selection> = listOf(
        FieldSelection(
            "nodeId",
            IdScalarTypes.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        FieldSelection(
            "childNodeIds",
            IdScalarTypes.type.notNull().list().notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        FieldSelection(
            "name",
            StringScalarTypes.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        FieldSelection(
            "childrenPromptText",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        FieldSelection(
            "representativeProduct",
            ProductQueryKeys.productKey,
            null,
            emptyList(),
            emptyList(),
            primaryImageSelections,
        ),
    )
}
