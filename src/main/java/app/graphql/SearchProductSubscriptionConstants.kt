package app.graphql

import app.analytics.core.r0_2

object SearchProductSubscriptionConstants {

    /**
     * Built once, when this object is first accessed.
     */
    val key = r0_2("SearchProductSubscription")

    // key under the names that other files give it.
    val type get() = key
}
