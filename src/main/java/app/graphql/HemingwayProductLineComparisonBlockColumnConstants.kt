/*
 * Holds one r0_2, built from "HemingwayProductLineComparisonBlockColumn" on first use, as key.
 */
package app.graphql

import app.analytics.core.r0_2

object HemingwayProductLineComparisonBlockColumnConstants {

    val key = r0_2("HemingwayProductLineComparisonBlockColumn")
}
