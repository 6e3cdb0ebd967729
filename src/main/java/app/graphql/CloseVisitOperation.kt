package app.graphql

import app.analytics.core.r0_2

object CloseVisitOperation {
    /**
     * Holds only the schema type name, with no variables beside it.
     */
    val type = r0_2("CloseVisit")

    /** The type under the name that the operations' selections use. */
    val closeVisit = type
}
