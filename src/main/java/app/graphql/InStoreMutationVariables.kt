package app.graphql

import app.analytics.core.q_2
import app.analytics.core.r0_2

object InStoreMutationVariables {
    val type = r0_2("InStoreMutation")

    /** The type under the name that the operations' selections use. */
    val inStoreMutation = type

    /**
     * Six names, one per field; none repeat, unlike the other variable objects in this package.
     */
    val storeId = q_2("storeId")
    val stockLocationId = q_2("stockLocationId")
    val visitReasonId = q_2("visitReasonId")
    val visitorName = q_2("visitorName")
    val checkInMutationInput = q_2("checkInMutationInput")
    val visitId = q_2("visitId")
}
