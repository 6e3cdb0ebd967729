/*
 * Closed set of UiEffect navigation targets for the device-upgrade screen; only ToAlviTec carries
 * data, a question and its explanation.
 */
package deviceupgrade.screen

import mvi.UiEffect

sealed interface DeviceUpgradeNavigation : UiEffect {
    object ToHomeScreen : DeviceUpgradeNavigation
    object ToCheckoutScreen : DeviceUpgradeNavigation
    data object ToStoreListScreen : DeviceUpgradeNavigation
    data class ToAlviTec(val question: String, val explanation: String) : DeviceUpgradeNavigation
}
