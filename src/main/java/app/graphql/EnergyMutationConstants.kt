/*
 * Builds one q_2 for "input" and one r0_2 for "EnergyMutation".
 */
package app.graphql

import app.analytics.core.q_2
import app.analytics.core.r0_2

object EnergyMutationConstants {

    val inputKey = q_2("input")

    val energyMutationKey = r0_2("EnergyMutation")
}
