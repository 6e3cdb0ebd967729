package app.graphql

import app.analytics.core.q_2
import app.analytics.core.r0_2

object AuthenticatedQueryVariables {
    val type = r0_2("AuthenticatedQuery")

    /** The type under the name that the operations' selections use. */
    val authenticatedQuery = type

    /**
     * Declares the two variable names first and orderSummaryInput, both as bare strings.
     */
    val first = q_2("first")
    val orderSummaryInput = q_2("orderSummaryInput")
}
