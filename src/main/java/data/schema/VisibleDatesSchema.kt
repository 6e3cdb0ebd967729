/*
 * Declares the two GraphQL date fields that bound a visible range; neither is wrapped in nonNull,
 * so either may be missing.
 */
package data.schema

import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.graphql.DateScalarType

object VisibleDatesSchema {

    val visibleDateFields: List<Selection2> = listOf(
        FieldSelection(
            "visibleStartDate",
            DateScalarType.scalarType,
            null
        ),
        FieldSelection(
            "visibleEndDate",
            DateScalarType.scalarType,
            null
        )
    )
}
