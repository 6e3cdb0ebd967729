package app.graphql

import app.analytics.core.q_2
import app.analytics.core.r0_2

object TormeVikMutationVariables {
    val type = r0_2("TormeVikMutation")

    /** The type under the name that the operations' selections use. */
    val tormeVikMutation = type

    /**
     * The four fields all carry the same name string, input.
     */
    val input = q_2("input")
    val input2 = q_2("input")
    val input3 = q_2("input")
    val input4 = q_2("input")
}
