/*
 * Builds a three-level tree of named entries, each level passing its child list as the last
 * argument: productViews holds trackProductView, and trackProductView holds viewDateTime. All
 * three lists are declared without initializers and assigned bottom-up inside one init block. Only
 * the middle level takes an argument, defined by ProductViewsMutationsVariables.input with a value
 * built from the name "input".
 */
package app.graphql2

import app.arguments.Arguments
import app.graphql.DateTimeScalarType
import app.graphql.ProductViewsMutationsVariables
import app.graphql.TrackProductViewResultType
import app.analytics.core.a0_2
import app.analytics.core.t_2
import app.analytics.core.u0_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object ProductViewSelections {

    val viewDateTimeSelection:List<z_2>

    val trackProductViewSelection:List<z_2>

    val productViewsSelection:List<z_2>

    /**
     * The order of assignments in this block matters: viewDateTimeSelection must be set before
     * trackProductViewSelection reads it, and trackProductViewSelection must be set before
     * productViewsSelection reads it.
     */
    init {
        val viewDateTime="viewDateTime"
        viewDateTimeSelection = listOf(
            t_2(
                viewDateTime,
                v_2.b(DateTimeScalarType.scalarType),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        val trackProductView="trackProductView"
        trackProductViewSelection= listOf(
            t_2(
                trackProductView,
                TrackProductViewResultType.trackProductViewResult,
                null,
                emptyList(),
                Arguments.single(
                    definition = ProductViewsMutationsVariables.input,
                    value = u0_2.b_2(
                        a0_2(
                            "input"
                        )
                    )
                ),
                viewDateTimeSelection
            )
        )

        val productViews="productViews"
        productViewsSelection= listOf(
            t_2(
                productViews,
                v_2.b(ProductViewsMutationsVariables.productViewsMutations),
                null,
                emptyList(),
                emptyList(),
                trackProductViewSelection
            )
        )
    }
}
