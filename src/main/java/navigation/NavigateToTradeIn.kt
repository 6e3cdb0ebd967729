package navigation

import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn
import eu.telmetix.shop.presentation.home.HomeEffect

/**
 * Opens the trade-in tool for the device that the home screen recognised, or didn't.
 */
data class NavigateToTradeIn(val tradeIn: DeviceTradeIn) : HomeEffect
