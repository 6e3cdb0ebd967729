package app.graphql

import app.analytics.core.q_2
import app.analytics.core.r0_2

object ProductViewsMutationsVariables {
    val type = r0_2("ProductViewsMutations")

    /** The type under the name that the operations' selections use. */
    val productViewsMutations = type

    /**
     * The only variable declared for this operation is input.
     */
    val input = q_2("input")
}
