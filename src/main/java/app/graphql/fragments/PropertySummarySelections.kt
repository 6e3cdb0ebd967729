/*
 * Describes a property summary: "summary" nests summarySelections, "propertyGroups" nests
 * propertyGroupSelections, and each group's "properties" nests propertiesSelections.
 * summarySelections and propertiesSelections hold the same "__typename" plus "PropertyType" pair,
 * each with its own copy of PropertySelections.selections.
 */
package app.graphql.fragments

import app.graphql.PropertyGroupTypes
import app.graphql.PropertyTypeTypes
import app.graphql.StringScalarTypes
import app.handlers.nonNullListType
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object PropertySummarySelections {
    val summarySelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        u_2(
            "PropertyType", listOf("PropertyType"), emptyList(), listOf(
                *PropertySelections.selections.toTypedArray()
            )
        )
    )

    /**
     * Separate from summarySelections though equal in content, so the group properties and the
     * summary can be changed apart.
     */
    val propertiesSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        u_2(
            "PropertyType", listOf("PropertyType"), emptyList(), listOf(
                *PropertySelections.selections.toTypedArray()
            )
        )
    )
    /**
     * "properties" takes its type from the nonNullListType extension on PropertyTypeTypes.type.
     */
    val propertyGroupSelections: List<z_2> = listOf(
        t_2(
            "title",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "properties", PropertyTypeTypes.type.nonNullListType(),
            null,
            emptyList(),
            emptyList(),
            propertiesSelections
        )
    )
    /**
     * "summary" wraps PropertyTypeTypes.type in v_2.b and then in v_2.a, while "propertyGroups"
     * applies nonNullListType to PropertyGroupTypes.type.
     */
    val selections: List<z_2> = listOf(
        t_2(
            "summary",
            v_2.a(v_2.b(PropertyTypeTypes.type)),
            null,
            emptyList(),
            emptyList(),
            summarySelections
        ),
        t_2(
            "propertyGroups", PropertyGroupTypes.type.nonNullListType(),
            null,
            emptyList(),
            emptyList(),
            propertyGroupSelections
        )
    )
}
