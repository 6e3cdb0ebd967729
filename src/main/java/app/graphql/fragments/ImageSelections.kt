/*
 * Declares a fixed, two-entry list of z_2 values for an image: an "id" entry and a "cdnUrl" entry
 * carrying two p_2 arguments, height and width, each set through u0_2.b_2 to 500. The list is
 * built once, when ImageSelections is first accessed.
 */
package app.graphql.fragments

import app.graphql.ImageParameterKeys
import app.graphql.StringScalarTypes
import app.graphql.UriType
import app.analytics.core.p_2
import app.analytics.core.t_2
import app.analytics.core.u0_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object ImageSelections {
    val selections: List<z_2> = listOf(
        t_2(
            "id",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "cdnUrl",
            v_2.b(UriType.key),
            null,
            emptyList(),
            listOf(
                p_2(
                    ImageParameterKeys.heightKey,
                    u0_2.b_2(500)
                ),
                p_2(
                    ImageParameterKeys.widthKey,
                    u0_2.b_2(500)
                ),
            ),
            emptyList()
        )
    )
}
