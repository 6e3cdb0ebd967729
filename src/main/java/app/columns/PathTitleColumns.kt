/*
 * Declares two non-null column selections: "path" with a URI type and "title" with a string type,
 * each with null and empty lists for its other arguments.
 */
package app.columns

import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.nonNull
import app.graphql.StringScalarTypes
import app.graphql.UriType

object PathTitleColumns {

    /**
     * Order in the list is path first, then title.
     */
    val columns: List<Selection2> = listOf(
        FieldSelection(
            "path",
            nonNull(UriType.key),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        FieldSelection(
            "title",
            nonNull(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )
}
