/*
 * Holds a single "includingVat" entry typed from FloatScalarType through v_2.b, the same entry
 * that the price lists in PriceSelections and ProductSelections define for themselves.
 */
package app.graphql.fragments

import app.graphql.FloatScalarType
import app.analytics.core.t_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object VatSelections {
    val selections: List<z_2> = listOf(
        t_2(
            "includingVat",
            v_2.b(FloatScalarType.typeDescriptor),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
