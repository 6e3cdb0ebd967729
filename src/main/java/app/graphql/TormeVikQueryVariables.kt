package app.graphql

import app.analytics.core.q_2
import app.analytics.core.r0_2

object TormeVikQueryVariables {
    val type = r0_2("TormeVikQuery")

    // type under the name that TormeVikChargePointQuery gives it.
    val tormeVikQuery get() = type

    /**
     * The only variable declared for this query is uuid.
     */
    val uuid = q_2("uuid")
}
