/*
 * Declares a single non-null column selection named "stockLocationId" with an ID scalar type, and
 * null and empty lists for its other arguments.
 */
package app.columns

import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.nonNull
import app.graphql.IdScalarTypes

object StockLocationColumns {
    val columns: List<Selection2> = listOf(
        FieldSelection(
            "stockLocationId",
            nonNull(IdScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )
}
