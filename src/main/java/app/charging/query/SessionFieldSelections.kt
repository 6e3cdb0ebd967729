/*
 * Defines the session field list: a nullable uuid, non-null active and sentSuccessfully booleans,
 * and non-null start and end times.
 */
package app.charging.query

import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.BooleanScalarType
import app.graphql.IdScalarTypes
import app.graphql.TimeScalarType

object SessionFieldSelections {

    /**
     * ChargePointSelections nests this under the SyviTro fragment of chargingSchedules; endTime is
     * non-null here, while endDatetime in SyviTroSelections is nullable.
     */
    val sessionSelections: List<Selection2> = listOf(
        FieldSelection(
            "uuid",
            IdScalarTypes.type, null, emptyList(), emptyList(), emptyList()
        ),
        FieldSelection(
            "active",
            TypeHelper.notNull(BooleanScalarType.type), null, emptyList(), emptyList(), emptyList()
        ),
        FieldSelection(
            "sentSuccessfully",
            TypeHelper.notNull(BooleanScalarType.type), null, emptyList(), emptyList(), emptyList()
        ),
        FieldSelection(
            "startTime",
            TypeHelper.notNull(TimeScalarType.type), null, emptyList(), emptyList(), emptyList()
        ),
        FieldSelection(
            "endTime",
            TypeHelper.notNull(TimeScalarType.type), null, emptyList(), emptyList(), emptyList()
        )
    )
}
