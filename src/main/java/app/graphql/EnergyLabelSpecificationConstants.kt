package app.graphql

import app.analytics.core.r0_2

object EnergyLabelSpecificationConstants {

    /**
     * Built once, when this object is first accessed.
     */
    val key = r0_2("EnergyLabelSpecification")

    // key under the names that other files give it.
    val type get() = key
}
