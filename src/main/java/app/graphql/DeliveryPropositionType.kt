package app.graphql

import app.analytics.core.r0_2

/** The schema type DeliveryProposition. */
object DeliveryPropositionType {
    val type = r0_2("DeliveryProposition")
}
