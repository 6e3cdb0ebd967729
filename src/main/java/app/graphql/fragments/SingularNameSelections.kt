/*
 * One entry, "singularName", with the string descriptor wrapped in v_2.b and no arguments or
 * nested list.
 */
package app.graphql.fragments

import app.graphql.StringScalarTypes
import app.analytics.core.t_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object SingularNameSelections {
    val selections: List<z_2> = listOf(
        t_2(
            "singularName",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
