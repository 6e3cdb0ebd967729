/*
 * The only action is a tap on the plan-route link, carrying the URL to open.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.stores.accessibility

import mvicontract.UiAction

sealed class AccessibilityAction : UiAction {
    data class OnPlanRouteClicked(val url: String) : AccessibilityAction()
}
