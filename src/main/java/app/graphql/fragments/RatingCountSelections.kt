/*
 * Holds two entries, "averageRating" typed from FloatScalarType and "count" from IntScalarTypes,
 * both wrapped in v_2.b. They match the first two entries of RatingSummarySelections.selections
 * but are kept as a separate list.
 */
package app.graphql.fragments

import app.graphql.FloatScalarType
import app.graphql.IntScalarTypes
import app.analytics.core.t_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object RatingCountSelections {
    val selections: List<z_2> = listOf(
        t_2(
            "averageRating",
            v_2.b(FloatScalarType.typeDescriptor),
            null,
            emptyList() ,
            emptyList(),
            emptyList()
        ),
        t_2(
            "count",
            v_2.b(IntScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
