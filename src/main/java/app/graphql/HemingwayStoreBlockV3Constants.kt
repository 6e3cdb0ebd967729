package app.graphql

import app.analytics.core.r0_2

/**
 * Touching version forces this object's init, which builds the type once.
 */
object HemingwayStoreBlockV3Constants {

    val version = 0

    init {
        // Built for its side effects only; the instance is not kept.
        r0_2("HemingwayStoreBlockV3")
    }
}
