/*
 * Private r0_2 value plus a public compile-time constant version of 0.
 */
package app.graphql

import app.analytics.core.r0_2

object ImageXEntranceBlockMarker {
    private val type = r0_2("ImageXEntranceBlock")

    const val version = 0
}
