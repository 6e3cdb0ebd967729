package app.graphql

import app.analytics.core.r0_2

object DataPointOperation {
    /**
     * Holds only the schema type name, with no variables beside it.
     */
    val type = r0_2("DataPoint")

    // type under the names that other files give it.
    val dataPoint get() = type
}
