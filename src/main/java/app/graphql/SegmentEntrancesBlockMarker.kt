/*
 * Keeps an r0_2 value private and exposes only constant version 0.
 */
package app.graphql

import app.analytics.core.r0_2

object SegmentEntrancesBlockMarker {
    private val type = r0_2("HemingwaySegmentEntrancesBlockV3")

    const val version = 0
}
