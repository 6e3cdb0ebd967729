/*
 * Device condition grades; TradeInValue parcels each by its enum name.
 */
package eu.telmetix.shop.deviceupgrade.domain.models

import androidx.annotation.Keep

@Keep
enum class DeviceCondition {
    PERFECT,
    DAMAGED,
    BROKEN
}
