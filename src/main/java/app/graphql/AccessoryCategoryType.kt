package app.graphql

import app.analytics.core.r0_2

/** The schema type AccessoryCategory. */
object AccessoryCategoryType {
    val type = r0_2("AccessoryCategory")

    // type under the name that other files give it.
    val key get() = type
}
