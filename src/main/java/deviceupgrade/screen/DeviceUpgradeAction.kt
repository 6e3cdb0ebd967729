/*
 * Defines every user or lifecycle event the device-upgrade screen can emit as a closed set of
 * UiAction types, so a when over them can be exhaustive.
 */
package deviceupgrade.screen

import eu.telmetix.shop.deviceupgrade.domain.models.ConditionQuestion
import mvi.UiAction

sealed interface DeviceUpgradeAction : UiAction {
    /**
     * Events needing no payload are data objects, so each has a single instance and a readable
     * toString.
     */
    data object OnScreenStarted : DeviceUpgradeAction
    data object OnCloseScreenClicked : DeviceUpgradeAction
    data object OnChangeConditionClicked : DeviceUpgradeAction
    data object OnTradeInAnotherDeviceClicked : DeviceUpgradeAction
    data object OnDeviceSelected : DeviceUpgradeAction
    data object OnFindNearestStoreClicked : DeviceUpgradeAction
    data object OnFinishDeviceUpgradeClicked : DeviceUpgradeAction
    data object OnBackClicked : DeviceUpgradeAction
    data object OnTryAgainButtonClicked : DeviceUpgradeAction
    data object OnContinueClicked : DeviceUpgradeAction
    data class OnBrandSelected(val brandId: String) : DeviceUpgradeAction
    data class OnProductSpecificationSelected(val optionId: String) : DeviceUpgradeAction
    /**
     * Pairs the chosen answer with the position of its question, given as an Int index.
     */
    data class OnConditionAnswerClicked(val questionIndex: Int, val answer: ConditionQuestion.Answer) : DeviceUpgradeAction
    data class OnConditionExplanationClicked(val question: String, val explanation: String) : DeviceUpgradeAction
}
