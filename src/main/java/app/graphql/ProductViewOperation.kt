package app.graphql

import app.analytics.core.r0_2

object ProductViewOperation {
    /**
     * Holds only the schema type name, with no variables beside it.
     */
    val type = r0_2("ProductView")

    // type under the names that other files give it.
    val productView get() = type
}
