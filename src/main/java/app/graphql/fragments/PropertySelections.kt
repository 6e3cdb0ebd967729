/*
 * Lists four entries for one property: "propertyId", "displayName", "value" and "hasExplanation",
 * typed with the ID, string, string and boolean descriptors passed bare. PropertySummarySelections
 * and ProductSelections spread this list into copies, so an entry added here reaches those copies
 * when they are built.
 */
package app.graphql.fragments

import app.graphql.BooleanScalarType
import app.graphql.IdScalarTypes
import app.graphql.StringScalarTypes
import app.analytics.core.t_2
import app.analytics.core.z_2

object PropertySelections {
    val selections: List<z_2> = listOf(
        t_2(
            "propertyId",
            IdScalarTypes.type,
            null,
            emptyList() ,
            emptyList(),
            emptyList()
        ),
        t_2(
            "displayName",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "value",
            StringScalarTypes.type,
            null,
            emptyList() ,
            emptyList(),
            emptyList()
        ),
        t_2(
            "hasExplanation",
            BooleanScalarType.typeDescriptor,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
