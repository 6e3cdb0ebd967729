/*
 * Holds an r0_2 type value and a q_2 key for debtorNumber.
 */
package app.graphql

import app.analytics.core.q_2
import app.analytics.core.r0_2

object EnergyRelationsOperations {
    val type = r0_2("EnergyRelationsQuery")

    val debtorNumber = q_2("debtorNumber")
}
