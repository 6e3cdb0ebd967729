package app.graphql

import app.analytics.core.r0_2

object AugmentedRealityOperations {
    /**
     * Holds only the schema type name, with no variables beside it.
     */
    val type = r0_2("AugmentedReality")

    // type under the names that other files give it.
    val augmentedReality get() = type
}
