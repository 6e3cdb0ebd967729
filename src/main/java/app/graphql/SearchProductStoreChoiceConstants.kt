package app.graphql

import app.analytics.core.r0_2

object SearchProductStoreChoiceConstants {

    /**
     * The name string differs from the object name; keep the string as is.
     */
    val key = r0_2("SearchProductCoolbluesChoice")
}
