package app.graphql

import app.analytics.core.r0_2

/** The schema type HemingwayEntrancesV3. */
object HemingwayEntrancesV3Types {
    val type = r0_2("HemingwayEntrancesV3")

    // type under the name that other files give it.
    val definition get() = type
}

/** The names that the entrance selections give this type. */
typealias EntrancesType = HemingwayEntrancesV3Types
typealias EntrancesDefinition = HemingwayEntrancesV3Types
