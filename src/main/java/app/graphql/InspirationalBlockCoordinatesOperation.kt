package app.graphql

import app.analytics.core.r0_2

object InspirationalBlockCoordinatesOperation {
    /**
     * Holds only the schema type name, with no variables beside it.
     */
    val type = r0_2("HemingwayInspirationalBlockCoordinates")

    // type under the names that other files give it.
    val inspirationalBlockCoordinates get() = type
}
