package app.graphql

import app.analytics.core.r0_2

object SearchProductStoreChoiceConstants {

    /**
     * The name string differs from the object name; keep the string as is.
     */
    val key = r0_2("SearchProductCoolbluesChoice")

    // key under the name that the search product field sets give it.
    val type get() = key
}

/** The name that the search product field sets give this type. */
typealias SearchProductChoiceType = SearchProductStoreChoiceConstants
