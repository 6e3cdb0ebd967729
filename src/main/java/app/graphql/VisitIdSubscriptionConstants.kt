/*
 * Builds one q_2 for "visitId" and one r0_2 for "Subscription".
 */
package app.graphql

import app.analytics.core.q_2
import app.analytics.core.r0_2

object VisitIdSubscriptionConstants {

    val visitIdKey = q_2("visitId")

    val subscriptionKey = r0_2("Subscription")
}
