/*
 * Declares the GraphQL fields read for one day's opening hours: a date, a closed flag, and open
 * and close times.
 */
package data.schema

import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.BooleanScalarType
import app.graphql.DateScalarType
import app.graphql.TimeScalarType

object OpeningHoursSchema {
    /**
     * Only scheduleDate and isClosed are wrapped in TypeHelper.nonNull, so either time field may
     * be null.
     */
    val openingHoursFields: List<Selection2> = listOf(
        FieldSelection(
            "scheduleDate",
            TypeHelper.nonNull(DateScalarType.scalarType),
            null
        ),
        FieldSelection(
            "isClosed",
            TypeHelper.nonNull(BooleanScalarType.typeDescriptor),
            null
        ),
        FieldSelection(
            "openTime",
            TimeScalarType.scalarType,
            null
        ),
        FieldSelection(
            "closeTime",
            TimeScalarType.scalarType,
            null
        )
    )
}
