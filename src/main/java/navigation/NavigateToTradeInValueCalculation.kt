package navigation

import eu.telmetix.shop.presentation.home.HomeEffect

/**
 * Opens the trade-in value calculation for a device; referrer names the feedback trigger that
 * the calculation reports to.
 */
data class NavigateToTradeInValueCalculation(
    val deviceName: String,
    val deviceId: String,
    val referrer: String,
) : HomeEffect
