/*
 * Home effect wrapping a DeviceTradeIn, and equality defers to that value's equals.
 */
package app.home2

import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn
import eu.telmetix.shop.presentation.home.HomeEffect

data class ToDeviceUpgrade(
    val deviceTradeIn: DeviceTradeIn,
) : HomeEffect
