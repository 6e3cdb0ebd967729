/*
 * Private r0_2 value; the object's public face is version 0 alone.
 */
package app.graphql

import app.analytics.core.r0_2

object ProductLineComparisonBlockMarker {
    private val type = r0_2("HemingwayProductLineComparisonBlockV3")

    const val version = 0
}
