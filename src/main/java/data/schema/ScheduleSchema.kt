/*
 * Declares the GraphQL fields for a dated schedule entry: optional open and close times and a
 * required date.
 */
package data.schema

import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.DateScalarType
import app.graphql.TimeScalarType

object ScheduleSchema {

    /**
     * Uses the same time and date types as OpeningHoursSchema but has no isClosed flag.
     */
    val scheduleFields: List<Selection2> = listOf(
        FieldSelection(
            "openTime",
            TimeScalarType.scalarType,
            null,
        ),
        FieldSelection(
            "closeTime",
            TimeScalarType.scalarType,
            null
        ),
        FieldSelection(
            "scheduleDate",
            TypeHelper.nonNull(DateScalarType.scalarType),
            null
        )
    )
}
