/*
 * Maps five fixed type strings to EnergyType constants.
 */
package app.productplus

import logging.Logger
import offers.ProductPlus.EnergyType

class ProductPlusTypeMapper(val logger: Logger) {

    companion object {
        /**
         * JvmStatic lets Java call parseType statically. Matching is exact and case-sensitive, and
         * any unlisted string throws NullPointerException instead of returning null.
         */
        @JvmStatic
        fun parseType(type: String) = when(type) {
                "Norton" -> EnergyType.NORTON
                "FreeWashing" -> EnergyType.FREE_WASHING
                "FreeWith" -> EnergyType.FREE_WITH
                "Nespresso" -> EnergyType.NESPRESSO
                "FreeDrying" -> EnergyType.FREE_DRYING
                else -> throw NullPointerException("Unknown ProductPlus type")
            }
    }
}
