/*
 * Fixed set of commodity kinds; @Keep stops shrinking from renaming these constants.
 */
package eu.telmetix.shop.energy.common.domain.meterreadings

import androidx.annotation.Keep

@Keep
enum class Commodity {
    DYNAMIC_ELECTRICITY_PRICE,
    ELECTRICITY,
    ELECTRICITY_PRODUCTION,
    COST,
    FREE_WASHING,
    GAS
}
