package app.graphql

import app.analytics.core.z0_2

object SearchPrimaryPromoIconConstants {

    init {
        // Makes sure the member type is initialized before the union type is built.
        SearchPrimaryPromoIconMemberConstants.version
    }

    /**
     * Declared after init, so the member object is touched first.
     */
    val key = z0_2("SearchPrimaryPromoIcon")

    // key under the names that other files give it.
    val type get() = key
}
