/*
 * Holds a one-entry list named "manualUrl", typed through v_2.b from UriType.key, with no
 * arguments and no nested list.
 */
package app.graphql.fragments

import app.graphql.UriType
import app.analytics.core.t_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object ManualSelections {
    val selections: List<z_2> = listOf(
        t_2(
            "manualUrl",
            v_2.b(
                UriType.key
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
