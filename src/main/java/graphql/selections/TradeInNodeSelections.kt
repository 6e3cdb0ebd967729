/*
 * Declares the GraphQL selection set for a trade-in node: its ID, trade-in option ID, name and a
 * representative product, of which only the primary image is selected. The lists nest from the
 * bottom up, so they must keep this declaration order, because object properties initialise in
 * textual order.
 */
package graphql.selections

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection
import app.analytics.core.notNull
import app.graphql.IdScalarTypes
import app.graphql.ImageParameterKeys
import app.graphql.ProductQueryKeys
import app.graphql.StringScalarTypes
import app.graphql.fragments.ThumbnailSelections

object TradeInNodeSelections {
    /**
     * Selects __typename with an inline fragment on Image, so the thumbnail fields apply only when
     * the type is Image.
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
     * Only representativeProduct lacks notNull(), so it is the one field here that may come back
     * null.
     */
    val tradeInNodeSelections: List<Selection> = listOf(
        FieldSelection(
            "nodeId",
            IdScalarTypes.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        FieldSelection(
            "tradeInOptionId",
            IdScalarTypes.type.notNull(),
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
            "representativeProduct",
            ProductQueryKeys.productKey,
            null,
            emptyList(),
            emptyList(),
            primaryImageSelections,
        ),
    )
}
