package app.graphql

import app.analytics.core.q_2
import app.analytics.core.r0_2

object InStoreQueryVariables {
    val type = r0_2("InStoreQuery")

    /** The type under the name that the operations' selections use. */
    val inStoreQuery = type

    /**
     * The name storeId is declared twice, as two separate fields.
     */
    val storeId = q_2("storeId")
    val storeId2 = q_2("storeId")
}
