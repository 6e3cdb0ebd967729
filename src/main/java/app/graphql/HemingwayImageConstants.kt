package app.graphql

import app.analytics.core.r0_2

object HemingwayImageConstants {

    /**
     * Built once, when this object is first accessed.
     */
    val key = r0_2("HemingwayImage")

    // key under the names that other files give it.
    val type get() = key
}
