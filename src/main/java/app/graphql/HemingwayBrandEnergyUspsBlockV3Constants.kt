package app.graphql

import app.analytics.core.r0_2

object HemingwayBrandEnergyUspsBlockV3Constants {

    val version = 0

    /**
     * The name string differs from the object name; keep the string as is.
     */
    init {
        // Built for its side effects only; the instance is not kept.
        r0_2("HemingwayCoolblueEnergyUspsBlockV3")
    }
}

/** The holder under the name that HemingwayBlockV3Types gives it (its schema name is the brand's). */
typealias HemingwayCompanyEnergyUspsBlockV3Constants = HemingwayBrandEnergyUspsBlockV3Constants
