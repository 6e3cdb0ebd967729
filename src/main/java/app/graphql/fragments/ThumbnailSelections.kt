/*
 * Matches ImageSelections, except that "cdnUrl" carries three p_2 arguments instead of two: height
 * 500, a transparent flag set to true, and width 500. u0_2.b_2 receives the Int 500 twice and the
 * Boolean true once.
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

object ThumbnailSelections {
    /**
     * The arguments are listed in height, transparent, width order.
     */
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
            listOf(p_2(
                    ImageParameterKeys.heightKey,
                    u0_2.b_2(500)
                ),
                p_2(
                    ImageParameterKeys.transparentKey,
                    u0_2.b_2(true)
                ),
                p_2(
                    ImageParameterKeys.widthKey,
                    u0_2.b_2(500)
                )),
            emptyList()
        )
    )
}
